/*
 * Month-header container type for the weekly calendar; adds nothing to its base.
 */
package com.syvavia.calendar.presentation.fragment.view

import android.view.View

class WeeklyHeaderViewContainer(view: View) : CalendarHeaderViewContainer(view)
