/*
 * Base container for the calendar library's month headers; it adds no views.
 */
package com.syvavia.calendar.presentation.fragment.view

import android.view.View

import com.kizitonwose.calendarview.ui.ViewContainer

open class CalendarHeaderViewContainer(view: View) : ViewContainer(view)
