/*
 * Gives the calendar the app's action color, read anew on each access.
 */
package com.syvavia.calendar

import com.syvavia.calendar.api.CalendarColorApi
import com.syvavia.util.Colors

class EkoCalendarColorApi : CalendarColorApi {

    override val color: Int get() = Colors.action()
}
