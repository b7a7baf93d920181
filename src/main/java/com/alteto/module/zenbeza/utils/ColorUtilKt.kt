package com.alteto.module.zenbeza.utils

import android.graphics.Color
import androidx.annotation.ColorInt

//***************************************************************************// 工具类扩展
//******************************* ColorUtil *******************************//
/**
 * @see ColorUtil.parseColor
 */
@ColorInt
fun parseColor(color: String?, @ColorInt defaultColor: Int = Color.TRANSPARENT, failUnit: () -> Unit = {}) =
    ColorUtil.parseColor(color, defaultColor, failUnit)

/**
 * @see ColorUtil.parseColor
 */
@ColorInt
fun String?.parseColor(@ColorInt defaultColor: Int = Color.TRANSPARENT) = ColorUtil.parseColor(this, defaultColor)
