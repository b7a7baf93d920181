// Stand-in for Umeng's com.umeng.analytics.MobclickAgent (served by no registry): page and session calls are
// accepted and dropped; no analytics server is reached.
package com.umeng.analytics

import android.content.Context

object MobclickAgent {
    enum class PageMode { AUTO, MANUAL }

    fun setPageCollectionMode(mode: PageMode) {}
    fun setCatchUncaughtExceptions(enabled: Boolean) {}
    fun onPageStart(page: String?) {}
    fun onPageEnd(page: String?) {}
    fun onResume(context: Context) {}
    fun onPause(context: Context) {}
    fun onKillProcess(context: Context) {}
}
