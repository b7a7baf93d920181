/*
 * Sets the TextView and EditText font size in raw pixels, bypassing the sp scaling that plain
 * setTextSize(float) applies.
 */
package app.util

import android.util.TypedValue
import android.widget.EditText
import android.widget.TextView

/**
 * 使用像素设置字体大小
 */
fun TextView.textSizePx(px: Float) = setTextSize(TypedValue.COMPLEX_UNIT_PX, px)

fun TextView.textSizePx(px: Int) = setTextSize(TypedValue.COMPLEX_UNIT_PX, px.toFloat())

fun EditText.textSizePx(px: Float) = setTextSize(TypedValue.COMPLEX_UNIT_PX, px)

fun EditText.textSizePx(px: Int) = setTextSize(TypedValue.COMPLEX_UNIT_PX, px.toFloat())
