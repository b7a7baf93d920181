/*
 * Stores the notch callback's status bar height and notch flag in the shared Notch fields, where
 * other code can read screen inset information.
 */
package com.alteto.tomato.art.module.course.player

import com.alteto.library.notch.Notch

import notchtools.geek.com.notchtools.core.NotchProperty
import notchtools.geek.com.notchtools.core.OnNotchCallBack

object NotchInsetListener : OnNotchCallBack {
    override fun onNotchPropertyCallback(notchInfo: NotchProperty) {
        Notch.statusHeight = notchInfo.statusBarHeight
        Notch.notchScreen = notchInfo.isNotch
    }
}
