/*
 * Day-cell container type for the weekly calendar, with no extra views.
 */
package com.syvavia.calendar.presentation.fragment.view

import android.view.View

class WeeklyViewContainer(view: View) : CalendarViewContainer(view)
