// Stand-in for the kizitonwose CalendarView library (com.kizitonwose.calendarview, 1.x; not served).
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarMonth

/** Creates the container of a month header's view and binds a month to it. */
interface MonthHeaderFooterBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, month: CalendarMonth)
}
