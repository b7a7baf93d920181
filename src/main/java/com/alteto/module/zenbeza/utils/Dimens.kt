/*
 * Converts dp to pixels, rounding to the nearest pixel (10 dp at density 1.5 gives 15), and reads
 * dimension resources as pixels. dipOf and dimenOf are the same conversions as plain functions for
 * Java callers.
 */
package com.alteto.module.zenbeza.utils

import android.content.Context
import androidx.annotation.DimenRes

/** dp 转 px */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

@JvmName("dipOf")
fun dip(ctx: Context, value: Int): Int = ctx.dip(value)

/** 尺寸资源的 px 值 */
fun Context.dimen(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

@JvmName("dimenOf")
fun dimen(ctx: Context, @DimenRes id: Int): Int = ctx.dimen(id)
