// Stand-in for the kizitonwose CalendarView library (com.kizitonwose.calendarview, 1.x; not served).
package com.kizitonwose.calendarview.ui

import android.view.View

/** Holds the view of one day cell or one month header. */
open class ViewContainer(val view: View)
