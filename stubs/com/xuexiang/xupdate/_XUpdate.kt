// Stand-in for XUpdate's _XUpdate: whether an update prompt is on screen.
package com.xuexiang.xupdate

object _XUpdate {
    @Volatile
    private var showing = false

    @JvmStatic
    fun isShowUpdatePrompter() = showing

    fun setShowUpdatePrompter(show: Boolean) {
        showing = show
    }
}
