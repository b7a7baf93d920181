/*
 * Callbacks a poster page uses to finish, to advance with optional data, or to go back.
 */
package com.alteto.tomato.art.quadanex.listener

import app.quadanex.fragments.AbsPosterFragment

interface OnPosterListener {
    fun onFinishPage(current: AbsPosterFragment?)
    fun onNextPage(current: AbsPosterFragment?, data: Any? = null)
    fun onPageBack()
}
