/*
 * Switches status bar icon colour on API 23 and above through system UI visibility flags, keeping
 * LAYOUT_FULLSCREEN set. DARK adds LIGHT_STATUS_BAR, while LIGHT adds LAYOUT_STABLE; on older APIs
 * the call does nothing.
 */
package app.statusbar

import android.os.Build
import android.view.View
import android.view.Window
import com.alteto.library.statusbar.StatusBarColorMode

class StatusBarColorGoogleImpl {
    init {
        throw Error("Do not need instantiate!")
    }

    companion object {

        fun isSupported(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        }

        fun setStatusBarMode(window: Window, mode: StatusBarColorMode.Mode) {
            if (!isSupported()) {
                return
            }
            var flags = window.decorView.systemUiVisibility
            // Both mode bits are cleared first, so switching modes never leaves the other mode's
            // flag set.
            flags = clearBits(flags, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            flags = clearBits(flags, View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            flags = when (mode) {
                StatusBarColorMode.Mode.DARK -> flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                StatusBarColorMode.Mode.LIGHT -> flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
            window.decorView.systemUiVisibility = flags
        }

        // 按位清除
        private fun clearBits(value: Int, clearBits: Int): Int {
            var flags = value
            val mask = clearBits.inv()
            flags = flags and mask
            return flags and mask
        }
    }
}
