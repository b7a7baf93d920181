/*
 * Looks up Android framework resources by name to find out whether a navigation bar is shown and
 * how tall it is.
 */
package com.alteto.tomato.art.util

import android.app.Activity
import android.view.View

/**
 * 底部虚拟导航栏
 */
object NavigationBarUtil {

    /** 设备是否显示虚拟导航栏 */
    fun hasNavigationBar(activity: Activity): Boolean {
        // getIdentifier returns 0 when the resource is missing, so such a device reports no
        // navigation bar.
        val id = activity.resources.getIdentifier("config_showNavigationBar", "bool", "android")
        return id > 0 && activity.resources.getBoolean(id)
    }

    /** 内容底部让出导航栏的高度 */
    fun adjustNotchLayout(view: View) {
        val id = view.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val height = if (id > 0) view.resources.getDimensionPixelSize(id) else 0
        // Left, top and right padding are kept. The bottom padding is replaced, and becomes 0 when
        // the height resource is missing.
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, height)
    }
}
