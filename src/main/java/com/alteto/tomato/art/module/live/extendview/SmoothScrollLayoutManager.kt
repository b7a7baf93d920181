/*
 * Vertical linear layout manager whose smooth scroll builds a new LinearSmoothScroller on each
 * call, with a slower fixed speed, so the chat list glides to a new message instead of jumping.
 */
package com.alteto.tomato.art.module.live.extendview

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 聊天列表的布局管理器：滚动到新消息时平滑滚动
 */
class SmoothScrollLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        // Negative positions are dropped without starting any scroll.
        if (position < 0) return
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // This is milliseconds per pixel, 60 per inch against the library default of 25, so
            // about 2.4 times slower. At 480 dpi that is 0.125 ms per pixel, so an 800 px distance
            // takes about 100 ms.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = 60f / displayMetrics.densityDpi
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
