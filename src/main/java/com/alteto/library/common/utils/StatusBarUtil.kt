/*
 * Measures the status bar height and the top display cutout, keeping results in
 * Preference-delegated values so later calls can return early. setNotchHeight records the cutout's
 * top inset, capped at 30dp, under notch_height. On Android P and later, getStatusBarHeight raises
 * its result to that value, so the notch only counts if setNotchHeight has already stored it.
 * STATUS_BAR_HEIGHT computes the height once from the application context.
 */
package com.alteto.library.common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import app.common2.LibraryConfig as Config
import org.jetbrains.anko.dip

///////////////////////////////////////////////////////////////////////////
// 状态栏
///////////////////////////////////////////////////////////////////////////
@SuppressLint("PrivateApi")
class StatusBarUtil private constructor() {
    init {
        throw Error("Do not need instantiate!")
    }

    companion object {
        /**
         * 获取刘海高度（一些机型无效）
         */
        @RequiresApi(Build.VERSION_CODES.P)
        fun setNotchHeight(activity: Activity) { //刘海高度（一些机型无效）
            // If a positive height was already recorded through the delegate, measuring is
            // skipped; the default dip(0) is 0.
            var notchheight by Preference("notch_height", activity.dip(0))
            if (notchheight > 0) {
                return
            }
            // Once this reads false, after an exception or a cutout with no bounding rects, later
            // calls skip measurement.
            var hasNotch by Preference("has_notch", true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && hasNotch) {
                val decorView = activity.window.decorView
                if (decorView != null) {
                    // Deferred through post because rootWindowInsets is null until the view is
                    // attached, so notch_height is not yet written when this method returns.
                    decorView.post {
                        try {
                            val windowInsets = decorView.rootWindowInsets
                            if (windowInsets != null) {
                                val cutout = windowInsets.displayCutout
                                if (cutout != null) {
                                    val sht = cutout.safeInsetTop
                                    val maxNotchHeight: Int = activity.dip(30f)
                                    // Caps the inset at 30dp: at density 3 the cap is 90px, so an
                                    // inset of 120px is stored as 90.
                                    if (sht > maxNotchHeight) {
                                        notchheight = maxNotchHeight
                                    } else {
                                        notchheight = sht
                                    }
                                    hasNotch = cutout.boundingRects != null && cutout.boundingRects.size > 0
                                }
                            }
                        } catch (e: Exception) {
                            hasNotch = false
                        }
                    }
                }
            }
        }

        /**
         * 获取状态栏高度
         */
        fun getStatusBarHeight(context: Context): Int {
            // A positive value read through the delegate returns at once; every assignment below
            // goes through the same delegate, so a computed height is reused by later calls.
            var statusBarHeight by Preference("status_bar_height", 0)
            if (statusBarHeight > 0) {
                return statusBarHeight
            }

            try {
                val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
                if (resourceId > 0) {
                    statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
                }

                // 没取到大小采用反射获取
                if (statusBarHeight <= 0) {
                    // 30dp is set first so it remains if the reflective lookup of the internal
                    // dimension throws.
                    statusBarHeight = context.dip(30f)
                    try {
                        val c = Class.forName("com.android.internal.R\$dimen")
                        val obj = c.newInstance()
                        val field = c.getField("status_bar_height")
                        statusBarHeight = context.resources.getDimensionPixelSize(Integer.parseInt(field.get(obj).toString()))
                    } catch (ignore: Exception) {
                    }

                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val notchHeight by Preference("notch_height", 0)
                    // 如果刘海屏的高度大于状态栏高度 则使用刘海的高度
                    if (statusBarHeight in 1..notchHeight) {
                        statusBarHeight = notchHeight
                    }
                }

            } catch (ignored: Exception) {
            }

            // Falls back to 30dp when every source failed or an exception left the value
            // nonpositive.
            return if (statusBarHeight <= 0) context.dip(30f) else statusBarHeight
        }

        fun getStatusBarColor(ctx: Context): Int {
            // Looks up a color named statusBarColor in the app's own package, returning 0 when
            // none is defined.
            val resId = ctx.resources.getIdentifier("statusBarColor", "color", ctx.packageName)
            if (resId > 0) {
                return ctx.resources.getColor(resId)
            } else {
                return 0
            }
        }

        /**
         * Computed once on first access from the application context, so later changes are not
         * picked up.
         */
        val STATUS_BAR_HEIGHT: Int by lazy { getStatusBarHeight(Config.application) }
    }
}
