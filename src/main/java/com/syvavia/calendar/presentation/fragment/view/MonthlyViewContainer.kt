/*
 * Day-cell container type for the monthly calendar, with no extra views.
 */
package com.syvavia.calendar.presentation.fragment.view

import android.view.View

class MonthlyViewContainer(view: View) : CalendarViewContainer(view)
