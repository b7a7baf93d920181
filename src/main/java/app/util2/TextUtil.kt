/*
 * Holds static text helpers: a count formatter with 万 and 亿 units, a money formatter that keeps up
 * to two decimals, and a clipboard copier that shows a toast. The private constructor and the
 * throwing init block stop anyone from creating an instance, so every call goes through the
 * companion object.
 */
package app.util2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.alteto.tomato.art.App
import java.math.BigDecimal
import java.text.DecimalFormat

class TextUtil private constructor() {
    companion object{
        // Formats a count with the 万 / 亿 units, keeping one decimal digit unless it is 0
        fun formatCount(count: Int): String {
            val buffer = StringBuffer()
            val number_wan = BigDecimal("10000")
            val number_yi = BigDecimal("100000000")
            val number = BigDecimal(count.toString())
            var unit=""
            var log = ""
            when {
                number.compareTo(number_wan) === -1 -> {
                    buffer.append(number.toString())
                }
                // && binds tighter than ||, so this branch covers 10000 up to 99999999. Dividing
                // by 10000 always ends, so the quotient is exact, for example 12345 becomes
                // 1.2345.
                number.compareTo(number_wan) == 0 || number.compareTo(number_wan) == 1 && number.compareTo(number_yi) === -1 -> {
                    val s = number.divide(number_wan)
                    unit = "万"
                    log = s.toString()
                }
                number.compareTo(number_yi) === 0 || number.compareTo(number_yi) == 1 -> {
                    val s = number.divide(number_yi)
                    unit = "亿"
                    log = s.toString()
                }
            }

            if (!log.isEmpty()) {
                val index = log.indexOf(".")
                if (index == -1) {
                    buffer.append(log).append(unit)
                } else {
                    // Keeps one decimal digit without rounding. So 1.2345 becomes 1.2万, 19999
                    // becomes 1.9万, and 1.05 drops to 1万 because its first decimal digit is 0.
                    val str = log.substring(index + 1, index + 2)
                    if (str != "0") {
                        buffer.append(log.substring(0, index + 2)).append(unit)
                    } else {
                        buffer.append(log.substring(0, index)).append(unit)
                    }
                }
            }
            var strSale = "0"
            strSale = if (buffer.length > 0) buffer.toString() else 0.toString()
            return strSale

        }

        fun formatMoney(money: String?): String {
            return try {
                // The #.## pattern keeps up to two decimals and drops trailing zeros, so "3.10"
                // gives 3.1 and "5" gives 5. A null input formats 0.0 as "0", and text that does
                // not parse ends in the catch.
                val df = DecimalFormat("#.##")
                df.format(money?.toDouble() ?: 0.0)
            } catch (e: Exception) {
                "0"
            }

        }
        fun copyToClipboard(content: String?) {
            // Gets the clipboard service through App.instance, so callers need not pass a Context.
            val clipboard = App.instance
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            if (clipboard != null) {
                // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                val clipData: ClipData = ClipData.newPlainText(null, content)

                // 把数据集设置（复制）到剪贴板
                clipboard.setPrimaryClip(clipData)
                Toast.makeText(App.instance, "已复制到粘贴板", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(App.instance, "没有权限，复制失败", Toast.LENGTH_SHORT).show()
            }
        }
    }
    init {
        throw Error("Do not need instantiate!")
    }
}
