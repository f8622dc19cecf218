/*
 * Supplies the monthly header container; binding stays the inherited no-op, so headers are not
 * filled per month.
 */
package com.syvavia.calendar.presentation.fragment.view.binder

import android.view.View

import com.syvavia.calendar.presentation.fragment.view.MonthlyHeaderViewContainer

class MonthlyHeaderBinder : CalendarHeaderBinder<MonthlyHeaderViewContainer>() {

    override fun create(view: View): MonthlyHeaderViewContainer {
        return MonthlyHeaderViewContainer(view)
    }
}
