/*
 * Returns screen size in pixels from the display metrics; max and min give the long and short
 * sides in any orientation, so 1080×2340 yields 2340 and 1080.
 */
package com.alteto.module.zenbeza.utils

import android.content.Context

/**
 * 获取屏幕宽度
 */
fun Context.screenWidth(): Int {
    return resources.displayMetrics.widthPixels
}

/**
 * 获取屏幕高度
 */
fun Context.screenHeight(): Int {
    return resources.displayMetrics.heightPixels
}

/**
 * 屏幕最长边
 */
fun Context.screenMaxSize(): Int {
    return Math.max(screenWidth(), screenHeight())
}

/**
 * 屏幕最短边
 */
fun Context.screenMinSize(): Int {
    return Math.min(screenWidth(), screenHeight())
}
