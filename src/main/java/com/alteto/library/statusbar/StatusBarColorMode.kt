/*
 * Switches the status bar between light and dark content using a vendor-specific implementation.
 * The standard implementation wins when it is supported, with the MIUI call added on top of it.
 * Otherwise Meizu is tried before MIUI, and if none is supported nothing happens. The class serves
 * only as a namespace: the companion holds the entry points and constructing it throws.
 */
package com.alteto.library.statusbar

import android.app.Activity
import android.view.Window
import app.statusbar.StatusBarColorGoogleImpl
import app.statusbar.StatusBarColorMeizuImpl
import app.statusbar.StatusBarColorMiuiImpl

class StatusBarColorMode {
    companion object {
        fun setStatusBarMode(window: Window, mode: Mode = Mode.LIGHT) {
            when {
                StatusBarColorGoogleImpl.isSupported() -> {
                    StatusBarColorGoogleImpl.setStatusBarMode(window, mode)
                    // MIUI needs its own call in addition to the standard one
                    if (StatusBarColorMiuiImpl.isSupported()) {
                        StatusBarColorMiuiImpl.setStatusBarMode(window, mode)
                    }
                }
                StatusBarColorMeizuImpl.isSupported() -> {
                    StatusBarColorMeizuImpl.setStatusBarMode(window, mode)
                }
                StatusBarColorMiuiImpl.isSupported() -> {
                    StatusBarColorMiuiImpl.setStatusBarMode(window, mode)
                }
            }
        }

        fun setStatusBarMode(act: Activity, mode: Mode = Mode.LIGHT) {
            val window = act.window
            setStatusBarMode(window, mode)
        }
    }

    init {
        // Any instantiation fails at runtime because this init block throws unconditionally.
        throw Error("Do not need instantiate!")
    }

    enum class Mode {
        LIGHT, DARK
    }
}
