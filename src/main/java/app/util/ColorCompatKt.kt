/*
 * Color resource lookups that pass to ResourceUtil.getColor without a theme.
 */
package app.util

import android.content.Context
import androidx.annotation.ColorRes

/**
 * 读取颜色资源
 */
fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ResourceUtil.getColor(this, colorRes)

/**
 * Renamed on the JVM because the extension above also compiles to getColorCompat(Context, int).
 */
@JvmName("colorOf")
fun getColorCompat(context: Context, @ColorRes colorRes: Int): Int = ResourceUtil.getColor(context, colorRes)
