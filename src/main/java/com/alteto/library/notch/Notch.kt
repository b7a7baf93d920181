/*
 * Routes notch height, notch detection, status bar height and full-screen layout calls through one
 * full-screen tool from the NotchTools library, held by a lazily created singleton. The companion
 * also keeps shared mutable values (a notch flag, a non-negative status bar height and a container
 * name) that callers read and write directly, since nothing in this class sets them.
 */
package com.alteto.library.notch

import android.app.Activity
import android.view.Window
import notchtools.geek.com.notchtools.NotchTools
import notchtools.geek.com.notchtools.core.OnNotchCallBack

class Notch private constructor() {

    /**
     * Created on first use, so NotchTools is not touched until a method runs.
     */
    private val notchTool by lazy {
        NotchTools.getFullScreenTools()
    }

    companion object {
        val instance by lazy { Notch() }
        var notchScreen = false
        var statusHeight = 0
            set(value) {
                // Negative values clamp to 0: assigning -24 stores 0, while 24 is kept.
                field = if (value <= 0) 0 else value
            }
        var containerName = "notch_container"
    }

    /**
     * 获取刘海屏的尺寸
     */
    fun getNotchHeight(window: Window?): Int {
        return notchTool.getNotchHeight(window)
    }

    /**
     * 判断是否为刘海屏
     */
    fun isNotchScreen(window: Window?): Boolean {
        return notchTool.isNotchScreen(window)
    }

    /**
     * 获取状态栏高度
     */
    fun getStatusHeight(window: Window?): Int {
        return notchTool.getStatusHeight(window)
    }

    fun fullScreenUseStatus(activity: Activity?, callBack: OnNotchCallBack? = null) {
        notchTool.fullScreenUseStatus(activity, callBack)
    }

    fun fullScreenDontUseStatus(activity: Activity?, callBack: OnNotchCallBack? = null) {
        notchTool.fullScreenDontUseStatus(activity, callBack)
    }

    fun fullScreenDontUseStatusForLandscape(activity: Activity?, callBack: OnNotchCallBack? = null) {
        notchTool.fullScreenDontUseStatusForLandscape(activity, callBack)
    }

    fun fullScreenDontUseStatusForPortrait(activity: Activity?, callBack: OnNotchCallBack? = null) {
        notchTool.fullScreenDontUseStatusForPortrait(activity, callBack)
    }
}
