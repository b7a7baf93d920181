/*
 * A vertical header for the comment area that shows the count in brackets, shows the empty tip
 * only for a zero count, and sends taps on the tip to the listener that was set last.
 */
package com.alteto.tomato.art.extendview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.ui.binding.EmptyCommentBinding

/**
 * 评论区的标题“评论 (N)”；还没有评论时显示空提示，点提示重新加载评论
 */
class CommentEmptyView(context: Context) : LinearLayout(context) {

    interface OnEmptyTipClickListener {
        fun onClickTip()
    }

    private val binding = EmptyCommentBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: OnEmptyTipClickListener? = null

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        binding.emptyCommentTipTv.setOnClickListener { listener?.onClickTip() }
    }

    fun setOnEmptyTipClickListener(listener: OnEmptyTipClickListener) {
        this.listener = listener
    }

    fun updateCommentCount(count: Int) {
        binding.commentCntTv.text = "($count)"
        // Only a count of exactly 0 shows the tip. For example, 0 gives "(0)" plus the tip, and 3
        // gives "(3)" alone.
        binding.emptyCommentTipTv.visibility = if (count == 0) View.VISIBLE else View.GONE
    }
}
