/*
 * Detects MIUI and sets its dark status bar icon extra flag through reflection. Support is true if
 * the ro.miui.ui.version.name system property, with v or V removed, is at least 6, or if
 * build.prop holds a version code of at least 4. Any exception in either check counts as false,
 * and failures while setting the flag are swallowed.
 */
package app.statusbar

import android.annotation.SuppressLint
import android.os.Environment
import android.view.Window
import com.alteto.library.statusbar.StatusBarColorMode
import java.io.File
import java.io.FileInputStream
import java.util.Properties

class StatusBarColorMiuiImpl {

    init {
        throw Error("Do not need instantiate!")
    }

    companion object {

        @SuppressLint("PrivateApi")
        private fun isMiuiV6Plus(): Boolean {
            try {
                val clz = Class.forName("android.os.SystemProperties")
                val method = clz.getMethod("get", String::class.java)
                val miuiName = method.invoke(null, "ro.miui.ui.version.name") as String
                // For example, "V12" becomes "12", and 12 is at least 6; a non-numeric name
                // throws, is caught, and returns false.
                return miuiName.replace("[vV]".toRegex(), "").toInt() >= 6
            } catch (e: Exception) {
            }
            return false
        }

        private fun isMiuiBuildPropV4Plus(): Boolean {
            try {
                val properties = Properties()
                properties.load(FileInputStream(File(Environment.getRootDirectory(), "build.prop")))
                // A missing key yields null, which fails the check instead of throwing.
                val verCode = properties.getProperty("ro.miui.ui.version.code", null)
                if (verCode != null && verCode.toInt() >= 4) {
                    return true
                }
            } catch (e: Exception) {
            }
            return false
        }

        fun isSupported(): Boolean {
            return isMiuiV6Plus() or isMiuiBuildPropV4Plus()
        }

        @SuppressLint("PrivateApi")
        fun setStatusBarMode(window: Window, mode: StatusBarColorMode.Mode) {
            if (!isSupported()) {
                return
            }
            val clazz = window.javaClass
            try {
                val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                // The field is static, so the receiver passed to getInt is not used for the
                // lookup.
                val bit = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams)
                // If the window class has no such method, the exception is caught and the mode
                // stays unchanged.
                val method = clazz.getMethod("setExtraFlags", Int::class.java, Int::class.java)
                when (mode) {
                    StatusBarColorMode.Mode.DARK -> method.invoke(window, bit, bit)
                    // DARK passes the bit as both arguments, while LIGHT passes 0 with the same
                    // bit as the second argument.
                    StatusBarColorMode.Mode.LIGHT -> method.invoke(window, 0, bit)
                }
            } catch (e: Exception) {
            }
        }
    }
}
