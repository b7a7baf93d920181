/*
 * Switches an activity between portrait with the status bar and landscape fullscreen by setting
 * requestedOrientation and FLAG_FULLSCREEN together.
 */
package com.alteto.tomato.art.widget

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.WindowManager

/**
 * 直播画面全屏切换：exit 横屏全屏（隐藏状态栏），enter 回到竖屏窗口
 */
object LinkScreenHelper {

    fun enter(activity: Activity) {
        // Changing requestedOrientation can recreate the activity unless it handles orientation
        // changes itself.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    fun exit(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
