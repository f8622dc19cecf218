// Stand-in for the kizitonwose CalendarView library (com.kizitonwose.calendarview, 1.x; not served).
package com.kizitonwose.calendarview.model

/** Which month of a page a day cell belongs to. */
enum class DayOwner {
    PREVIOUS_MONTH,
    THIS_MONTH,
    NEXT_MONTH
}
