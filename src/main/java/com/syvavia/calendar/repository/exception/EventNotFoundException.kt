/*
 * Signals a missing event; its message is read from a localized string resource when it is
 * constructed.
 */
package com.syvavia.calendar.repository.exception

import com.syvavia.calendar.CalendarContext
import com.syvavia.calendar.R

class EventNotFoundException : Exception(CalendarContext.get().getString(R.string.calendar_exception_event_not_found))
