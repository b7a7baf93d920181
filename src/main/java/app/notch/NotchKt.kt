/*
 * Thin extension functions that pass Window and Activity calls straight to the shared
 * Notch.instance, so callers can query notch state or switch how the notch and status bar area is
 * filled without touching Notch directly.
 */
package app.notch

import android.app.Activity
import android.view.Window
import com.alteto.library.notch.Notch
import notchtools.geek.com.notchtools.core.OnNotchCallBack

// 获取屏幕刘海的宽
fun Window.getNotchWidth() = Notch.instance.getStatusHeight(this)

// 获取屏幕刘海的高
fun Window.getNotchHeight() = Notch.instance.getNotchHeight(this)

// 判断设备是否是刘海屏
fun Window.hasNotch() = Notch.instance.isNotchScreen(this)

// 非模拟全面屏——禁用 状态栏和刘海 填充
fun Activity.disableNotchFullScreen(cb: OnNotchCallBack? = null) {
    Notch.instance.fullScreenDontUseStatus(this, cb)
}

// 模拟全面屏——开启 状态栏和刘海 填充
fun Activity.enableNotchLayout(cb: OnNotchCallBack? = null) {
    Notch.instance.fullScreenUseStatus(this, cb)
}

// 模拟全面屏——取消 横屏下 对刘海和状态栏的填充
fun Activity.disableNotchLayout(cb: OnNotchCallBack? = null) {
    // Landscape-only variant; the optional callback is handed to Notch unchanged, and null means
    // no callback.
    Notch.instance.fullScreenDontUseStatusForLandscape(this, cb)
}

// 模拟全面屏——恢复 竖屏下 对刘海和状态栏的填充
fun Activity.enableNotchFullScreen(cb: OnNotchCallBack? = null) {
    Notch.instance.fullScreenDontUseStatusForPortrait(this, cb)
}
