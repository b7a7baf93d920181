/*
 * Extension helpers that build a Rect from a view's measured size, placed either at its start and
 * top margins or at its on-screen position, and test two views for overlap on screen.
 */
package com.alteto.module.zenbeza.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.core.view.MarginLayoutParamsCompat

fun View.intersect(view: View): Boolean {
    val a = IntArray(2)
    val b = IntArray(2)
    getLocationOnScreen(a)
    view.getLocationOnScreen(b)
    val rectA = toRectScreen()
    val rectB = view.toRectScreen()
    // Both rects use screen coordinates, so views in different parents compare correctly.
    return rectA.intersect(rectB)
}

fun View.toRectParent(): Rect {
    val left = (layoutParams as? ViewGroup.MarginLayoutParams)
        ?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
    val top = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    return Rect(left, top, left + measuredWidth, top + measuredHeight)
}

fun View.toRectScreen(): Rect {
    val a = IntArray(2)
    this.getLocationOnScreen(a)
    return Rect(a[0], a[1], a[0] + measuredWidth, a[1] + measuredHeight)
}
