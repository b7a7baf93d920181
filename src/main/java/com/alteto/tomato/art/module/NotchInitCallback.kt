/*
 * Receives the notch library callback and copies its status bar height and notch flag into the
 * shared Notch object.
 */
package com.alteto.tomato.art.module

import com.alteto.library.notch.Notch
import notchtools.geek.com.notchtools.core.NotchProperty
import notchtools.geek.com.notchtools.core.OnNotchCallBack

object NotchInitCallback : OnNotchCallBack {

    /**
     * 获取刘海屏信息
     * @param info 刘海屏信息
     */
    override fun onNotchPropertyCallback(info: NotchProperty) {
        Notch.statusHeight = info.statusBarHeight
        Notch.notchScreen = info.isNotch
    }
}
