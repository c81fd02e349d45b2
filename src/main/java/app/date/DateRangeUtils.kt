/*
 * Each function takes a Calendar for the current moment and moves it to the period's first and
 * last day. range then adds midnight and 23:59:59 to those days, ignoring the Calendars' own
 * times.
 */
package app.date

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 首页统计的时间范围：今天、本周（周一起）、本月、本年，
 * 起止时间都是 "yyyy-MM-dd HH:mm:ss"。
 */
object DateRangeUtils {

    data class DateRange(val startTime: String, val endTime: String)

    fun today(): DateRange = range(Calendar.getInstance())

    fun thisWeek(): DateRange {
        val start = Calendar.getInstance()
        start.firstDayOfWeek = Calendar.MONDAY
        start.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        val end = start.clone() as Calendar
        /**
         * Sunday is Monday plus 6 days, and add rolls into the next month or year when needed: a
         * Monday on the 29th of a 31-day month gives a Sunday on the 4th.
         */
        end.add(Calendar.DAY_OF_MONTH, 6)
        return range(start, end)
    }

    fun thisMonth(): DateRange {
        val start = Calendar.getInstance()
        start.set(Calendar.DAY_OF_MONTH, 1)
        val end = Calendar.getInstance()
        // getActualMaximum gives 28 or 29 for February and 30 or 31 for other months.
        end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH))
        return range(start, end)
    }

    fun thisYear(): DateRange {
        val start = Calendar.getInstance()
        start.set(Calendar.DAY_OF_YEAR, 1)
        val end = Calendar.getInstance()
        // This gives 365, or 366 in a leap year.
        end.set(Calendar.DAY_OF_YEAR, end.getActualMaximum(Calendar.DAY_OF_YEAR))
        return range(start, end)
    }

    private fun range(start: Calendar, end: Calendar = start): DateRange {
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return DateRange(day.format(start.time) + " 00:00:00", day.format(end.time) + " 23:59:59")
    }
}
