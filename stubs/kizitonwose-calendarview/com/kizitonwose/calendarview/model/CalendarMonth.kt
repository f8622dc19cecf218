// Stand-in for the kizitonwose CalendarView library (com.kizitonwose.calendarview, 1.x; not served).
package com.kizitonwose.calendarview.model

import java.time.YearMonth

/** One page of the calendar: the weeks (rows of seven days) shown for a month, or a single week. */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>) {
    val year: Int
        get() = yearMonth.year
    val month: Int
        get() = yearMonth.monthValue
}
