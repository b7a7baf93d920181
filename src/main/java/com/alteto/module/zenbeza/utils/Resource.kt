/*
 * Turns a colour resource id into a packed ARGB int from a Context, View or either Fragment type,
 * each through the theme-less Resources.getColor.
 */
package com.alteto.module.zenbeza.utils

import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment

@ColorInt
fun Context.color(@ColorRes id: Int): Int = resources.getColor(id)

@ColorInt
fun View.color(@ColorRes id: Int): Int = resources.getColor(id)

@ColorInt
fun Fragment.color(@ColorRes id: Int): Int = resources.getColor(id)

@ColorInt
fun android.app.Fragment.color(@ColorRes id: Int): Int = resources.getColor(id)
