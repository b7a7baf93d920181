package com.alteto.tomato.art.module.course.player

import com.alteto.library.notch.Notch

import n.a.a.a.b.c
import n.a.a.a.b.d_2

object NotchInsetListener : d_2 {
    override fun a(notchInfo: c) {
        Notch.setStatusHeight(notchInfo.c())
        Notch.setNotchScreen(notchInfo.b())
    }
}
