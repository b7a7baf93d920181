/*
 * Extensions for TextView that set the text size in raw pixels and switch the default typeface
 * between normal and bold.
 */
package com.alteto.module.zenbeza.utils

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

fun TextView.setTextSizePx(px: Int) = setTextSize(TypedValue.COMPLEX_UNIT_PX, px.toFloat())

fun TextView.fontStyle(type: Int) {
    setTypeface(Typeface.defaultFromStyle(type))
}

fun TextView.fontNormal() = fontStyle(Typeface.NORMAL)

fun TextView.fontBold() = fontStyle(Typeface.BOLD)
