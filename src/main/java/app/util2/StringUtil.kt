/*
 * Top-level helpers that show or hide the soft keyboard and turn durations, prices, counts and
 * strings into display text or MD5 hex digests. Each function works alone, except that md5 uses
 * bytesToHex to render its digest.
 */
package app.util2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat

fun hideKeyboard(context: Context, view: View) {
    val manager: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun showKeyboard(context: Context, view: View) {
    val manager: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Treats the Int as seconds and renders minutes:seconds with two-digit padding. Minutes are not
 * wrapped into hours, so 3725 gives "62:05".
 */
fun Int.formatDuration(): String {
    if (this == 0) {
        return "00:00"
    }
    val str1 = (this / 60).let {
        if (it < 10) {
            "0$it"
        } else {
            "$it"
        }
    }
    val str2 = (this % 60).let {
        if (it < 10) {
            "0$it"
        } else {
            "$it"
        }
    }
    return "$str1:$str2"
}

/**
 * 判断价格格式化 [00.00]
 */
fun String?.formatMoney(): String {
    var str = "0"
    try {
        // The #.## pattern keeps up to two decimals and drops trailing zeros: "12.50" gives "12.5"
        // and "7.00" gives "7". Null, empty or unparsable input gives "0".
        val format = DecimalFormat("#.##")
        if (!this.isNullOrEmpty()) {
            str = format.format(this.toDouble())
        }
    } catch (ex: Exception) {
    }
    return str
}

/**
 * 金额格式化 [00.00]
 */
fun Double?.formatMoneyValue(): String {
    var str = "0"
    try {
        val format = DecimalFormat("#.##")
        // Null and NaN keep the default "0".
        if (this != null && !this.isNaN()) {
            str = format.format(this)
        }
    } catch (ex: Exception) {
    }
    return str
}

/**
 * MD5加密
 */
fun String.md5(): String {
    return try {
        val digest = MessageDigest.getInstance("MD5")
        digest.update(toByteArray(Charsets.UTF_8))
        val messageDigest = digest.digest()
        // The 16-byte digest becomes 32 lowercase hex characters. If MD5 is unavailable, the
        // string's hashCode in decimal is returned instead.
        messageDigest.bytesToHex()
    } catch (e: NoSuchAlgorithmException) {
        "${this.hashCode()}"
    }
}


/**
 * 转为小写的十六进制字符串
 */
fun ByteArray.bytesToHex(): String {
    val builder = StringBuilder()
    for (item in this) {
        // Masking with 0xff maps negative bytes into 0 to 255, and single digits get a leading
        // zero: -1 gives "ff" and 10 gives "0a".
        val hex = Integer.toHexString(item.toInt() and 0xff)
        if (hex.length == 1) {
            builder.append('0')
        }
        builder.append(hex)
    }
    return builder.toString()
}

/**
 * 格式化次数文案
 *
 * @param num 文案数量
 */
fun formatCount(num: Long): String {
    if (num < 0) return "0"

    val wan = 10000L
    val yi = wan * wan

    if (num < wan) {
        return num.toString()
    }

    // In the 万 range, exact multiples give "N万" and remainders under 1000 give "N.1万" (10500 gives
    // "1.1万"). Other values get one decimal (12345 gives "1.2万").
    if (num < yi) {
        val decimal = num % wan
        if (decimal == 0L) {
            val n = num / wan
            return "${n}万"
        }
        if (decimal < 1000L) {
            val n = num / wan
            return "${n}.1万"
        }
        val ret = (num / wan.toFloat())
        return DecimalFormat("#.0万").format(ret)
    }

    // The 亿 range follows the same rules with a 10,000,000 threshold: 150000000 gives "1.5亿".
    val decimal = num % yi
    if (decimal == 0L) {
        val n = num / yi
        return "${n}亿"
    }
    if (decimal < 10000000L) {
        val n = num / yi
        return "${n}.1亿"
    }
    val ret = (num / yi.toFloat())
    return DecimalFormat("#.0亿").format(ret)
}
