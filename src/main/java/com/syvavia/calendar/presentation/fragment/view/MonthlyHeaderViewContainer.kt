/*
 * Month-header container type for the monthly header binder; adds nothing.
 */
package com.syvavia.calendar.presentation.fragment.view

import android.view.View

class MonthlyHeaderViewContainer(view: View) : CalendarHeaderViewContainer(view)
