/*
 * Finds the display cutout's extent and caches it in preferences, so later code can read the safe
 * width and height without a view. getNotchParams must run first, on API 28 or above; until it
 * stores values, both getters return 0.
 */
package com.alteto.module.zenbeza.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.DisplayCutout
import android.view.View
import com.alteto.library.common.utils.Preference

class NotchUtil {
    companion object {

        /**
         * Keys shared by the writer in getNotchParams and the two readers; renaming either one
         * splits the cached value from its lookup.
         */
        const val SP_NOTCH_RECT_WIDTH = "sp_notch_rect_width"
        const val SP_NOTCH_RECT_HEIGHT = "sp_notch_rect_height"

        private fun getScreenWidth(context: Context): Int {
            return context.resources.displayMetrics.widthPixels
        }

        //读取已缓存好的宽度
        fun getSafeWidth(): Int {
            val safeWidth by Preference(SP_NOTCH_RECT_WIDTH, 0)
            return safeWidth
        }

        //读取已缓存好的高度
        fun getSafeHeight(): Int {
            val safeHeight by Preference(SP_NOTCH_RECT_HEIGHT, 0)
            return safeHeight
        }

        /**
         * 获取刘海屏缓存参数
         */
        fun getNotchParams(activity: Activity) {
            //P以上才有刘海屏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val decorView: View = activity.window.decorView
                // rootWindowInsets is null until the view is attached; if it is still null after
                // 500 ms, nothing is cached.
                decorView.postDelayed({
                    val cutout: DisplayCutout? = decorView.rootWindowInsets?.displayCutout
                    val rects: List<Rect>? = cutout?.boundingRects
                    if (!rects.isNullOrEmpty()) {
                        //适配刘海屏，缓存高度和宽度
                        var rectWidth by Preference(SP_NOTCH_RECT_WIDTH, 0)
                        var rectHeight by Preference(SP_NOTCH_RECT_HEIGHT, 0)
                        rects.forEach {
                            // A rect ending in the left half stores its right edge as the width;
                            // one starting in the right half stores its bottom as the height. On a
                            // 1080 px screen, right 300 stores width 300, while a centred rect
                            // from 400 to 680 is ignored.
                            if (it.right > 0 && it.right <= getScreenWidth(activity) / 2) {
                                //刘海屏宽度
                                rectWidth = it.right
                            } else if (it.left > 0 && it.left >= getScreenWidth(activity) / 2) {
                                //刘海屏高度
                                rectHeight = it.bottom
                            }
                        }
                    }
                }, 500)
            }
        }
    }
}
