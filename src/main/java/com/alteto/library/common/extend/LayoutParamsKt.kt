package com.alteto.library.common.extend

import android.view.View
import android.view.ViewGroup

/** Sets the view's width and height, in its own layout params if it has them, else in new ones. */
fun View.setLayoutParamsIfInstanceOf(width: Int, height: Int) {
    val params = layoutParams
    if (params is ViewGroup.LayoutParams) {
        params.width = width
        params.height = height
        layoutParams = params
    } else {
        layoutParams = ViewGroup.LayoutParams(width, height)
    }
}
