/*
 * Overrides measuring so the view takes the size its parent gives it instead of VideoView's own
 * sizing.
 */
package com.alteto.tomato.art.module.ai.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/** “呼叫老师”页的视频画面：按布局给定的大小播放（不随视频尺寸改变自身大小） */
class FixedTextureVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : VideoView(context, attrs) {

    /**
     * getDefaultSize returns the spec size for EXACTLY and AT_MOST, and the suggested minimum only
     * for UNSPECIFIED.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        )
    }
}
