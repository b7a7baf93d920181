/*
 * Keeps selected items in a private map keyed by string; clear() empties it.
 */
package com.alteto.tomato.art.module.selection

/**
 * 页面间暂存的选中项，主界面退出时清空
 */
object SelectionStore {

    private val selections = HashMap<String, Any>()

    fun clear() {
        selections.clear()
    }
}
