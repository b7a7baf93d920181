/*
 * Stacks two full-size children. statusView is added second, so it draws over recView; StatusView
 * starts GONE until a status is set.
 */
package com.alteto.tomato.art.widget

import android.content.Context
import android.widget.FrameLayout
import com.alteto.tomato.art.widget.recview.CommonRecView

/**
 * 分页列表：下拉刷新、上拉加载的列表 [recView]，上面盖着显示加载中、空数据、网络错误的 [statusView]。
 */
class PageListLayout(context: Context) : FrameLayout(context) {

    val recView = CommonRecView(context)

    val statusView = StatusView(context)

    init {
        addView(recView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(statusView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
