/*
 * Provides String and CharSequence checks for email, QQ, phone and URL formats through
 * whole-string regex matches, plus masking that keeps a prefix and a suffix and replaces the
 * middle with a mask string. Each CharSequence version converts to String and delegates.
 */
package app.util

import android.util.Patterns
import java.util.regex.Pattern

fun String.isEmail() = Pattern.compile("\\w+@(\\w+.)+[a-z]{2,3}").matcher(this).matches()

fun CharSequence.isEmail() = this.toString().isEmail()

/**
 * Accepts only 5 to 15 digits with a nonzero first digit.
 */
fun String.isQQ() = Pattern.compile("[1-9][0-9]{4,14}").matcher(this).matches()

fun CharSequence.isQQ() = this.toString().isQQ()

fun String.isPhone() = Pattern.compile("(1)\\d{10}$").matcher(this).matches() // 只校验以1开头的11位数字

fun CharSequence.isPhone() = this.toString().isPhone()

/**
 * Uses the platform's WEB_URL pattern, which matches() must cover in full.
 */
fun String.isUrl() = Patterns.WEB_URL.matcher(this).matches()

fun CharSequence.isUrl() = this.toString().isUrl()

/**
 * 对字符串进行隐私文字处理 注意，需要在起始位置截取 不能超过text长度
 * @param text
 * @param private (默认 *)
 * @param startLen 起始位置 (默认4)
 * @param endLen 结尾保留字符长度(默认4)
 */
fun maskText(text: String, `private`: String = '*'.toString(), startLen: Int = 4, endLen: Int = 4): String {
    if (text.isEmpty()) return text
    val step = text.length - startLen - endLen
    // When the prefix and suffix cover the whole text, for example 8 characters with the defaults,
    // nothing is masked.
    return if (step > 0) {
        var result = text.substring(0, startLen)
        repeat(step + 1) {
            result += `private`
        }
        result + text.substring(startLen + step, text.length)
    } else text
}

fun String.privateText(`private`: String = '*'.toString(), startLen: Int = 4, endLen: Int = 4) = maskText(this, `private`, startLen, endLen)

fun CharSequence.privateText(`private`: String = '*'.toString(), startLen: Int = 4, endLen: Int = 4) = maskText(this.toString(), `private`, startLen, endLen)
