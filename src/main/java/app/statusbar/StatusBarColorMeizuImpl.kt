/*
 * Detects Flyme 4 or later and toggles its dark status bar icon flag by reflection on vendor
 * fields of WindowManager.LayoutParams. Support is true when either the fingerprint/display check
 * or the version-number check matches. setStatusBarMode returns silently on other systems and
 * swallows any reflection failure, so callers get no signal that nothing changed.
 */
package app.statusbar

import android.os.Build
import android.view.Window
import android.view.WindowManager
import com.alteto.library.statusbar.StatusBarColorMode
import java.util.regex.Pattern

class StatusBarColorMeizuImpl {
    init {
        throw Error("Do not need instantiate!")
    }

    companion object {

        private fun isFlymeByFingerprint(): Boolean {
            if (Build.FINGERPRINT.contains("Flyme_OS_4")
                    || Build.VERSION.INCREMENTAL.contains("Flyme_OS_4")
                    || Pattern.compile("Flyme OS [4|5]", Pattern.CASE_INSENSITIVE).matcher(Build.DISPLAY).find()) {
                return true
            }
            return false
        }

        private fun isFlymeOsVersion4Plus(): Boolean {
            try {
                val cpu = Build.DISPLAY  // Build.DISPLAY 获取内部版本名
                if (!cpu.isNullOrEmpty()) {
                    if (cpu.contains("Flyme")) {
                        val result = cpu.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        val versionStr = result.toTypedArray()
                        return versionStr.any { it.matches("^[4-9]\\.(\\d+\\.)+\\S*".toRegex()) }
                    }
                }
            } catch (e: Exception) {
            }
            return false
        }

        fun isSupported(): Boolean {
            // Each call re-reads the build strings; both checks run because the operator is a
            // non-short-circuit or.
            return isFlymeByFingerprint() or isFlymeOsVersion4Plus()
        }

        fun setStatusBarMode(window: Window, mode: StatusBarColorMode.Mode) {
            if (!isSupported()) {
                return
            }
            try {
                val lp = window.attributes
                val darkFlag = WindowManager.LayoutParams::class.java
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                val meizuFlags = WindowManager.LayoutParams::class.java
                        .getDeclaredField("meizuFlags")
                darkFlag.isAccessible = true
                meizuFlags.isAccessible = true
                // The flag constant is static, so it is read with a null receiver.
                val bit = darkFlag.getInt(null)
                var value = meizuFlags.getInt(lp)
                value = when (mode) {
                    StatusBarColorMode.Mode.DARK -> value or bit
                    // LIGHT clears only the dark-icon bit and keeps any other vendor flags in the
                    // field.
                    StatusBarColorMode.Mode.LIGHT -> value and bit.inv()
                }
                meizuFlags.setInt(lp, value)
                // Reassigning attributes is what makes the window apply the edited params.
                window.attributes = lp
            } catch (e: Exception) {
            }
        }
    }
}
