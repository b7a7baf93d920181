/*
 * Builds Monday-first month grids for a calendar display. buildMonthDays walks every month of the
 * years around the current one and asks buildCalendarDays for each. That function pads the month
 * with the last days of the previous month and the first days of the next, so each non-empty list
 * fills whole weeks. It then numbers each cell's weekday from Monday.
 */
package app.util2

import com.alteto.tomato.art.entity.home.CalendarDay
import com.alteto.tomato.art.entity.home.MonthDay
import java.util.Calendar

class CalendarUtil {

    companion object {

        fun init() {
        }


        /**
         * 获取今日属于周几
         *
         * @return 周几
         */
        fun getTodayWeekday(): Int {
            // Calendar numbers Sunday as 1, so subtracting one and mapping 0 to 7 gives Monday 1
            // through Sunday 7.
            val cal = Calendar.getInstance()
            val day = cal.get(Calendar.DAY_OF_WEEK) - 1
            return if (day == 0) 7 else day
        }

        /**
         * 构建月份日历
         *
         * @return 月份列表
         */
        fun buildMonthDays(range: Int): MutableList<MonthDay> {
            val list = mutableListOf<MonthDay>()
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            // Covers range years on each side of the current year, twelve months each, in
            // ascending order: range 1 yields 36 entries.
            val startYear = year - range
            val endYear = year + range
            for (y in startYear..endYear) {
                for (m in 1..12) {
                    val days = buildCalendarDays(m, y)
                    val day = MonthDay(y, m, days)
                    list.add(day)
                }
            }
            return list
        }

        /**
         * 构建日历位置
         *
         * @param month 月份
         * @param year  年
         * @return 日历天数
         */
        private fun buildCalendarDays(month: Int, year: Int): MutableList<CalendarDay> {
            val list = mutableListOf<CalendarDay>()
            // Years before 2000 get an empty day list instead of a grid.
            if (year < 2000) return list
            val calendar = Calendar.getInstance()
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month - 1
            calendar[Calendar.DATE] = 1
            var weekday = calendar[Calendar.DAY_OF_WEEK] - 1
            if (weekday == 0) {
                weekday = 7
            }
            if (weekday != 1) {
                // 补充上个月天数
                calendar[Calendar.DATE] = 0
                val max = calendar[Calendar.DATE]
                for (i in 0..weekday - 2) {
                    val preDay = max - (weekday - 2 - i)
                    val newDay = CalendarDay(year, month - 1, preDay, 0, month)
                    // For January, month - 1 would be 0, so the cell moves to December of the
                    // previous year.
                    if (month == 1) {
                        newDay.year = year - 1
                        newDay.month = 12
                    }
                    list.add(newDay)
                }
                // Setting date 0 moved the calendar into the previous month, so year and month are
                // restored before the current month is read.
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = month - 1
            }
            calendar[Calendar.DATE] = 1
            // roll wraps within the month without changing it, so stepping back from the 1st lands
            // on the month's last day.
            calendar.roll(Calendar.DATE, -1) // 回滚到本月的最后一天
            val max = calendar[Calendar.DATE]
            for (i in 1..max) {
                val newDay = CalendarDay(year, month, i, 0, month)
                list.add(newDay)
            }
            weekday = calendar[Calendar.DAY_OF_WEEK] - 1
            if (weekday == 0) {
                weekday = 7
            }
            if (weekday != 7) {
                // Fills the last week up to Sunday: a month that ends on Thursday (4) adds days 1
                // to 3 of the next month.
                val nextCount = 7 - weekday
                // 补充下个月天数
                for (i in 1..nextCount) {
                    val newDay = CalendarDay(year, month + 1, i, 0, month)
                    if (month == 12) {
                        newDay.year = year + 1
                        newDay.month = 1
                    }
                    list.add(newDay)
                }
            }
            // The list starts on a Monday and holds a multiple of seven cells, so index % 7 + 1
            // gives 1 for Monday through 7 for Sunday.
            list.forEachIndexed { index, calendarDay ->
                calendarDay.dayOfWeek = index % 7 + 1
            }
            return list
        }

    }
}
