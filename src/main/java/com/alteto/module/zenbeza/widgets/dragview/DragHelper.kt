/*
 * Drags a view by shifting its start and top margins in response to touch events, and reports each
 * phase to an optional listener. The owning view must pass its touch events to onTouchEvent; each
 * ACTION_DOWN sets the point that later moves are measured from.
 */
package com.alteto.module.zenbeza.widgets.dragview

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.view.MarginLayoutParamsCompat

class DragHelper(private val view: View, private var listener: OnDragViewListener? = null) {
    private var downX = 0f
    private var downY = 0f

    fun onTouchEvent(event: MotionEvent): Boolean {
        if (!view.isEnabled) {
            return false
        }

        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = x
                downY = y
                listener?.onActionDown(view, x, y)
            }
            MotionEvent.ACTION_MOVE -> {
                // Coordinates are local to the view, so after the view follows the finger, the
                // local position drifts back toward the down point and each move adds only the
                // newest offset.
                val dX = x - downX
                val dY = y - downY
                if (dX != 0f && dY != 0f) {
                    val left = (((view.layoutParams as? ViewGroup.MarginLayoutParams)
                        ?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0) + dX).toInt()
                    val top = (((view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                        ?: 0) + dY).toInt()
                    // The view's params must be MarginLayoutParams here, or this cast throws.
                    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.marginStart = left
                    layoutParams.topMargin = top
                    view.layoutParams = layoutParams
                }
                listener?.onActionMove(view, dX, dY)
            }
            MotionEvent.ACTION_UP -> {
                view.isPressed = false
                listener?.onActionUp(view, x, y)
            }
            MotionEvent.ACTION_CANCEL -> {
                view.isPressed = false
            }
        }
        // While enabled, every action is consumed so the rest of the gesture keeps arriving.
        return true
    }

    fun setOnDragViewListener(listener: OnDragViewListener?): DragHelper {
        this.listener = listener
        return this
    }
}
