package com.alteto.tomato.art.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

/** 可用手指拖动位置的 FrameLayout（不超出父布局） */
class DragFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var lastX = 0f
    private var lastY = 0f

    /**
     * Every touch is intercepted, so children never receive touches and the whole layout is
     * dragged.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val parent = parent as? View ?: return true
                // Raw screen coordinates are used because they do not shift while the view itself
                // is translated.
                val dx = event.rawX - lastX
                val dy = event.rawY - lastY
                lastX = event.rawX
                lastY = event.rawY
                // Clamps to the parent: with left = 20, translationX never goes below -20, so the
                // left edge stops at 0.
                translationX = (translationX + dx).coerceIn(-left.toFloat(), (parent.width - right).toFloat())
                translationY = (translationY + dy).coerceIn(-top.toFloat(), (parent.height - bottom).toFloat())
            }
        }
        return true
    }
}
