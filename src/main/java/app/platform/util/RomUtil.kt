/*
 * Identifies the vendor ROM and its version from system properties and Build fields. Most checks
 * go through getSystemProperty, which runs the getprop shell command in a child process and
 * returns its first output line. A property counts as present only when that line is non-null and
 * non-empty. isMiui6OrLater reads the same version property by reflection on the hidden
 * SystemProperties class instead. The version getters catch any parse failure and return a fixed
 * default instead.
 */
package app.platform.util

import android.annotation.SuppressLint
import android.os.Build

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale
import java.util.regex.Pattern

class RomUtil private constructor() {

    init {
        // Thrown even through reflection, so the class only serves as a holder for companion
        // members.
        throw Error("Do not need instantiate!")
    }

    companion object {

        /**
         * 获取系统属性，读取失败返回null
         */
        fun getSystemProperty(propName: String): String? {
            var br: BufferedReader? = null
            var line: String? = null
            try {
                // The property name is appended unquoted to the command string.
                val p: Process = Runtime.getRuntime().exec("getprop $propName")
                br = BufferedReader(InputStreamReader(p.inputStream), 1024)
                line = br.readLine()
            } catch (ex: IOException) {
                // A failure to start the command or to read its output gives null; the finally
                // block closes the reader on both paths.
                return null
            } finally {
                if (br != null) {
                    br.close()
                }
            }
            return line
        }

        /**
         * 获取MIUI版本号，比如V6，V7，没有返回-1
         * @return MIUI版本号
         */
        val miuiVersion: Int
            get() {
                try {
                    val line = getSystemProperty("ro.miui.ui.version.name")
                    // Drops the first character and parses the rest, e.g. "V12" gives 12; a null
                    // line (through !!) or a non-numeric remainder throws and is caught.
                    return line!!.substring(1).toInt()
                } catch (ex: Exception) {
                    return -1
                }
            }

        /**
         * 是否是360手机
         * @return 是否是360手机
         */
        val isQihooDevice: Boolean
            get() {
                // Both contains checks run because or does not short-circuit; matching is
                // case-sensitive against the manufacturer string.
                if (Build.MANUFACTURER.contains("QiKU") or Build.MANUFACTURER.contains("360")) {
                    return true
                }
                return false
            }

        /**
         * 是否是Flyme固件
         * @return 是否是Flyme固件
         */
        val isFlymeRom: Boolean
            get() {
                // True when the fingerprint or incremental version contains the marker, or when
                // the display id matches the pattern ignoring case.
                if ((Build.FINGERPRINT.contains("Flyme_OS_4") || Build.VERSION.INCREMENTAL.contains("Flyme_OS_4"))
                    || Pattern.compile("Flyme OS [4|5]", Pattern.CASE_INSENSITIVE).matcher(Build.DISPLAY).find()
                ) {
                    return true
                }
                return false
            }

        /**
         * 是否是华为手机
         * @return 是否是华为手机
         */
        val isHuaweiDevice: Boolean
            get() {
                if (Build.MANUFACTURER.contains("HUAWEI"))
                    return true
                return false
            }

        /**
         * 判断MIUI是否是V6及以上版本
         * @return 是否是V6及以上版本
         */
        @SuppressLint("PrivateApi")
        fun isMiui6OrLater(): Boolean {
            try {
                val systemPropertiesClass =
                    Class.forName("android.os.SystemProperties")
                val getMethod = systemPropertiesClass.getMethod("get", String::class.java)
                // Invoking on null calls the static get; the cast and the later toInt throw on
                // unexpected values, and the empty catch turns any failure into false.
                val miuiVersion = getMethod.invoke(null, "ro.miui.ui.version.name") as String
                // Strips every v or V, e.g. "V10" becomes 10, then compares it against 6.
                val version = miuiVersion.replace("[vV]".toRegex(), "").toInt()
                if (version >= 6) {
                    return true
                }
            } catch (ignore: Exception) {
            }

            return false
        }

        /**
         * 是否是Flyme系统
         * @return 是否是Flyme系统
         */
        fun isFlymeOs(): Boolean {
            val value = getSystemProperty("ro.build.display.id")
            // The lowercase check makes the match independent of case in the display id.
            if (value != null && value.isNotEmpty() && (value.contains("flyme") || value.lowercase(Locale.getDefault())
                    .contains("flyme"))
            ) {
                return true
            }
            return false
        }

        /**
         * 是否是MIUI的ROM
         * @return 是否是MIUI的ROM
         */
        fun isMiuiRom(): Boolean {
            // Presence alone decides; the value is never parsed.
            val miuiVersionName = getSystemProperty("ro.miui.ui.version.name")
            if (miuiVersionName == null || miuiVersionName.isEmpty()) {
                return false
            }
            return true
        }

        /**
         * 是否是OPPO的ROM
         * @return 是否是OPPO的ROM
         */
        fun isOppoRom(): Boolean {
            val oppoVersionName = getSystemProperty("ro.build.version.opporom")
            if (oppoVersionName == null || oppoVersionName.isEmpty()) {
                return false
            }
            return true
        }

        /**
         * 是否是VIVO的ROM
         * @return 是否是VIVO的ROM
         */
        fun isVivoRom(): Boolean {
            val vivoVersionName = getSystemProperty("ro.vivo.os.version")
            if (vivoVersionName == null || vivoVersionName.isEmpty()) {
                return false
            }
            return true
        }

        /**
         * 获取华为EMUI版本号，获取失败返回4.0
         * @return EMUI版本号
         */
        val emuiVersion: Double
            get() {
                try {
                    val emuiVersion = getSystemProperty("ro.build.version.emui")
                    // Keeps the text after the first underscore, or the whole string when there is
                    // none since indexOf returns -1. It then joins the first two dot parts, e.g.
                    // "EmotionUI_9.1.0" gives "9.1" and so 9.1.
                    val version = emuiVersion!!.substring(emuiVersion.indexOf("_") + 1)
                    return java.lang.Double.parseDouble(version.split(".").take(2).joinToString("."))
                } catch (e: Exception) {
                    return 4.0
                }

            }
    }
}
