/*
 * Forwards an Activity or a Window to StatusBarColorMode.setStatusBarMode with the chosen status
 * bar mode, which defaults to LIGHT when none is passed.
 */
package app.statusbar

import android.app.Activity
import android.view.Window
import com.alteto.library.statusbar.StatusBarColorMode

fun Activity.setActivityStatusBarMode(mode: StatusBarColorMode.Mode = StatusBarColorMode.Mode.LIGHT) {
    StatusBarColorMode.setStatusBarMode(this, mode)
}

fun Window.setWindowStatusBarMode(mode: StatusBarColorMode.Mode = StatusBarColorMode.Mode.LIGHT) {
    StatusBarColorMode.setStatusBarMode(this, mode)
}
