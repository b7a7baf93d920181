/*
 * Single-callback interface for reacting to a speaker click.
 */
package com.alteto.module.zenbeza.widgets

interface OnTitleViewListener {
    fun onClickSpeaker()
}
