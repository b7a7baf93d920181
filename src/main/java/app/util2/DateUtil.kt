/*
 * Holds date constants, format patterns and formatting helpers in one object. describeTimeSince
 * and parse turn epoch-millisecond timestamps into Chinese relative labels. parse falls back to
 * formatDate for older dates, as do the format, formatTime and toString overloads that take
 * milliseconds. Each call builds its own SimpleDateFormat, so no formatter is shared between
 * threads.
 */
package app.util2

import android.annotation.SuppressLint
import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

object DateUtil {

    const val millisPerSecond = 1000L
    const val millisPerMinute = (60 * millisPerSecond)
    const val millisPerHour = (60 * millisPerMinute) //3600000;
    const val millisPerDay = (24 * millisPerHour)
    const val millisPerWeek = (7 * millisPerDay)
    /**
     * Months and years are fixed at 30 and 360 days, so relative labels drift from calendar months
     * and years.
     */
    const val millisPerMonth = (30 * millisPerDay)
    const val millisPerYear = (360 * millisPerDay)
    const val mDateYearFormat = "yyyy"
    const val mDateFormat = "yyyy-MM-dd"
    const val mDateCnFormat = "yyyy年MM月dd日"
    const val mDateMonthDayCnFormat = "MM月dd日"
    const val mDateMonthDayFormat = "MM-dd"
    const val mTimeFormat = "HH:mm"
    const val mDateTimeFormat = "yyyy-MM-dd HH:mm"

    /**
     * 每秒的毫秒数
     */
    fun getSecondMillis(): Long {
        return millisPerSecond
    }

    /**
     * 每分的毫秒数
     */
    fun getMinuteMillis(): Long {
        return millisPerMinute
    }

    /**
     * 每小时的毫秒数
     */
    fun getHourMillis(): Long {
        return millisPerHour
    }

    /**
     * 每天的毫秒数
     */
    fun getDayMillis(): Long {
        return millisPerDay
    }

    /**
     * 每周的毫秒数
     */
    fun getWeekMillis(): Long {
        return millisPerWeek
    }

    /**
     * 每月的毫秒数
     */
    fun getMonthMillis(): Long {
        return millisPerMonth
    }

    /**
     * 每年的毫秒数
     */
    fun getYearMillis(): Long {
        return millisPerYear
    }

    /**
     * 日期格式
     */
    fun getDateCnFormat(): String {
        return mDateCnFormat
    }

    /**
     * 月日格式
     */
    fun getMonthDayCnFormat(): String {
        return mDateMonthDayCnFormat
    }

    /**
     * 月日格式
     */
    fun getMonthDayFormat(): String {
        return mDateMonthDayFormat
    }

    /**
     * 日期格式
     */
    fun getDateFormat(): String {
        return mDateFormat
    }

    /**
     * 时间格式
     */
    fun getTimeFormat(): String {
        return mTimeFormat
    }

    /**
     * 日期时间格式
     */
    fun getDateTimeFormat(): String {
        return mDateTimeFormat
    }

    /**
     * 年份格式
     */
    fun getYearFormat(): String {
        return mDateYearFormat
    }

    /**
     * 获取时间差
     */
    fun describeTimeSince(createTime: String): String {
        // createTime is read as a millisecond timestamp in text. Empty text or "0" gives "1年前",
        // and text that toLong cannot parse reaches the catch and gives "刚刚".
        if (TextUtils.isEmpty(createTime) || "0" == createTime) return "1年前"
        return try {
            val now = System.currentTimeMillis()
            val create = createTime.toLong()
            val deltaTimeMillis = now - create
            // Units are tested from largest to smallest, and the first non-zero quotient wins. For
            // example, 40 days gives "1月前" and 10 days gives "1周前", so the day branch only sees 1
            // to 6 days. A negative delta, from a future timestamp, also gives "刚刚".
            when {
                deltaTimeMillis < 0L -> "刚刚"
                deltaTimeMillis / millisPerYear > 0L -> {
                    "${deltaTimeMillis / millisPerYear}年前"
                }
                deltaTimeMillis / millisPerMonth > 0L -> {
                    "${deltaTimeMillis / millisPerMonth}月前"
                }
                deltaTimeMillis / millisPerWeek > 0L -> {
                    "${deltaTimeMillis / millisPerWeek}周前"
                }
                deltaTimeMillis / millisPerDay > 0L -> {
                    // One whole day maps to "昨天", two to "前天", and three to six to "N天前".
                    when {
                        deltaTimeMillis / millisPerDay < 2 -> {
                            "昨天"
                        }
                        deltaTimeMillis / millisPerDay < 3 -> {
                            "前天"
                        }
                        else -> {
                            "${deltaTimeMillis / millisPerDay}天前"
                        }
                    }
                }
                deltaTimeMillis / millisPerHour > 0L -> {
                    "${deltaTimeMillis / millisPerHour}小时前"
                }
                deltaTimeMillis / millisPerMinute > 0L -> {
                    "${deltaTimeMillis / millisPerMinute}分钟前"
                }
                else -> "刚刚"
            }
        } catch (ex: Exception) {
            "刚刚"
        }
    }

    /**
     * 获取年份
     */
    fun getYear(time: Long): Int {
        val calendar = GregorianCalendar()
        calendar.timeInMillis = time
        return calendar[Calendar.YEAR]
    }

    /**
     * 获取周几
     */
    fun getDayOfWeek(time: Long): Int {
        val calendar = GregorianCalendar()
        calendar.timeInMillis = time
        // Returns the raw Calendar value, Sunday 1 to Saturday 7, unlike the Monday-first
        // numbering in CalendarUtil.
        return calendar[Calendar.DAY_OF_WEEK]
    }

    /**
     * 格式化日期
     */
    @SuppressLint("SimpleDateFormat")
    fun parse(time: Long): String {
        try {
            // Zero or negative times skip the date logic and return "1年前".
            if (time <= 0) return "1年前"
            // Formatting now with a date-only pattern and parsing it back gives midnight at the
            // start of today, in the default time zone.
            val simpleDateFormat = SimpleDateFormat(mDateFormat)
            val date = simpleDateFormat.parse(simpleDateFormat.format(Date()))
            val delta = date.time - time
            // Times at or after today's midnight count as today, and times less than a full day
            // before it as yesterday. With midnight at 00:00, yesterday at 15:00 gives a 9-hour
            // delta and "昨天".
            if (delta <= 0) return "今天"
            if (delta / millisPerDay == 0L) return "昨天"
            // Older dates leave out the year when it matches the current year.
            if (getYear(time) == getYear(System.currentTimeMillis())) {
                return formatDate(time, mDateMonthDayCnFormat)
            }
            return formatDate(time, mDateCnFormat)
        } catch (ex: Exception) {
            // Any exception in the steps above falls back to the full Chinese date pattern.
            return formatDate(time, mDateCnFormat)
        }
    }

    /**
     * 格式化日期
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDate(time: Long, format: String): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return SimpleDateFormat(format).format(calendar.time)
    }

    /**
     * 以前的单例写法：DateUtil.instance
     */
    val instance: DateUtil
        get() = this

    /**
     * 按格式输出时间
     */
    @SuppressLint("SimpleDateFormat")
    fun format(time: Long, format: String): String = formatDate(time, format)

    /**
     * Formats the Date directly, while the other overloads send a millisecond time through
     * formatDate.
     */
    @SuppressLint("SimpleDateFormat")
    fun format(date: Date, format: String): String = SimpleDateFormat(format).format(date)

    fun formatTime(time: Long, format: String): String = formatDate(time, format)

    fun toString(time: Long, format: String): String = formatDate(time, format)
}
