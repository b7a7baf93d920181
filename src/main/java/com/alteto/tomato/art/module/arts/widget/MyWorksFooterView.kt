/*
 * Inflates the footer layout and passes a retry action and status values straight to its status
 * view.
 */
package com.alteto.tomato.art.module.arts.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.MyWorksFooterBinding
import com.alteto.library.statusview.AbsStatusView

/** 我的作品列表的尾部：无作品或网络错误时显示状态，点击重试 */
class MyWorksFooterView(context: Context) : LinearLayout(context) {

    private val viewBinding = MyWorksFooterBinding.inflate(LayoutInflater.from(context), this, true)

    fun setActionListener(action: () -> Unit) {
        // The lambda ignores the click argument and just runs action.
        viewBinding.statusView.setActionClickListener { action() }
    }

    fun setStatus(status: AbsStatusView.Status) {
        viewBinding.statusView.setStatus(status)
    }
}
