/*
 * A Lottie animation view that hands every touch to a DragHelper and applies position and size by
 * asking its DrawCanvasLayout parent.
 */
package com.alteto.module.zenbeza.widgets.dragview

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import com.airbnb.lottie.LottieAnimationView
import com.alteto.module.zenbeza.features.DrawCanvasLayout
import com.alteto.module.zenbeza.models.BaseAttrs

/**
 * 可拖动的 lottie 动画控件（在 DrawCanvasLayout 中以边距移动）
 */
class DragLottieAnimationView(context: Context, listener: OnDragViewListener? = null) :
    LottieAnimationView(context) {

    private val dragHelper = DragHelper(this, listener)

    /**
     * Returns the helper's result, so DragHelper alone decides whether the touch stream is
     * consumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = dragHelper.onTouchEvent(event)

    /** 恢复为 attrs 的位置与尺寸 */
    fun changeChildAttrs(attrs: BaseAttrs): Boolean =
        (parent as? DrawCanvasLayout)?.changeChildAttrs(this, attrs) ?: false
}
