/*
 * Wraps SwipeRefreshLayout so that one OnPullDownListener is called both for a user's pull and for
 * startAutoRefresh, and handlerComplete hides the spinner.
 */
package com.alteto.tomato.art.widget.recview.refresh

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alteto.android.recview.listener.OnPullDownListener

/** 下拉刷新的页面容器（非列表页面）：下拉或自动刷新时通知 [OnPullDownListener.onRefresh]，加载完成后收起。 */
class SwipeVRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    private var listener: OnPullDownListener? = null

    fun setOnPullDownListener(listener: OnPullDownListener?) {
        this.listener = listener
        // Passing null clears the stored listener; the installed refresh listener then calls
        // nothing.
        setOnRefreshListener { listener?.onRefresh() }
    }

    /** 单页内容，下拉刷新即可；加载更多不显示 */
    @Suppress("UNUSED_PARAMETER")
    fun setEnableLoadMore(enable: Boolean) {
    }

    /** 显示刷新并开始加载 */
    fun startAutoRefresh() {
        isRefreshing = true
        // Setting isRefreshing only shows the spinner and does not fire the refresh listener, so
        // onRefresh is called directly.
        listener?.onRefresh()
    }

    /** 加载结束 */
    fun handlerComplete() {
        isRefreshing = false
    }
}
