/*
 * Wraps Color.parseColor so that any exception, such as from a null or unrecognized string, runs
 * failUnit and yields defaultColor, which is transparent unless given.
 */
package com.alteto.module.zenbeza.utils

import android.graphics.Color
import androidx.annotation.ColorInt

/** 颜色工具 */
class ColorUtil private constructor() {
    companion object {
        @ColorInt
        fun parseColor(color: String?, @ColorInt defaultColor:Int = Color.TRANSPARENT, failUnit: () -> Unit = {}): Int {
            try{
                return Color.parseColor(color)
            }catch (e: Exception){
                failUnit()
            }
            return defaultColor
        }
    }
}
