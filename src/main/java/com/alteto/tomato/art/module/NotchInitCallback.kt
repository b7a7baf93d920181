package com.alteto.tomato.art.module

import com.alteto.library.notch.Notch
import n.a.a.a.b.c
import n.a.a.a.b.d_2

object NotchInitCallback : d_2 {

    /**
     * 获取刘海屏信息
     * @param info 刘海屏信息
     */
    override fun a(info: c) {
        Notch.statusHeight = info.c()
        Notch.isNotchScreen = info.b()
    }
}
