package com.alteto.library.autosize

import android.util.TypedValue
import android.view.View

/**
 * 标题栏分割线高度：0.5dp，至少 1px
 */
fun View.dividerLineHeight(): Int = maxOf(1, (resources.displayMetrics.density * 0.5f).toInt())

/**
 * 标题文字大小（px）：18sp
 */
fun View.titleTextSize(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics)
