// Stand-in for the kizitonwose CalendarView library (com.kizitonwose.calendarview, 1.x; not served).
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay

/** Creates the container of a day cell's view and binds a day to it. */
interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}
