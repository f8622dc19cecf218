/*
 * Creates the weekly header container; binding is the inherited no-op, so no month data reaches
 * the header.
 */
package com.syvavia.calendar.presentation.fragment.view.binder

import android.view.View

import com.syvavia.calendar.presentation.fragment.view.WeeklyHeaderViewContainer

class WeeklyHeaderBinder : CalendarHeaderBinder<WeeklyHeaderViewContainer>() {

    override fun create(view: View): WeeklyHeaderViewContainer {
        return WeeklyHeaderViewContainer(view)
    }
}
