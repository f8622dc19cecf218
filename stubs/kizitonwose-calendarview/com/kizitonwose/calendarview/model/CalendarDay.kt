// Stand-in for the kizitonwose CalendarView library (com.kizitonwose.calendarview, 1.x; not served).
package com.kizitonwose.calendarview.model

import java.time.LocalDate

/** One day cell: its date and the month of the page it is shown on. */
data class CalendarDay(val date: LocalDate, val owner: DayOwner) {
    val day: Int
        get() = date.dayOfMonth
}
