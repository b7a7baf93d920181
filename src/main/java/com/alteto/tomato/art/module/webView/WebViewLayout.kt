/*
 * A WebContainer that can be built for an activity or a fragment. In both cases, if the host
 * implements OnChangeHeightListener, changes in the web content's height are forwarded to its
 * setViewHeight. A host that does not implement it gets no height listener.
 */
package com.alteto.tomato.art.module.webView

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.module.webview.WebContainer

/**
 * 嵌在页面里的网页（图文详情、课程介绍）：即 WebContainer；宿主实现 OnChangeHeightListener 时，网页高度变了告诉它
 */
class WebViewLayout : WebContainer {

    interface OnChangeHeightListener {
        fun setViewHeight(height: Int)
    }

    constructor(activity: Activity, container: ViewGroup, url: String?) : super(activity, container, url) {
        listenHeight(activity)
    }

    constructor(fragment: Fragment, container: ViewGroup, url: String?) : super(fragment, container, url) {
        listenHeight(fragment)
    }

    /**
     * Takes Any so that one check covers both activity and fragment hosts.
     */
    private fun listenHeight(host: Any) {
        if (host is OnChangeHeightListener) setHeightListener { host.setViewHeight(it) }
    }
}
