/*
 * Base header binder whose bind does nothing, so headers show only their layout's static content;
 * subclasses only provide create.
 */
package com.syvavia.calendar.presentation.fragment.view.binder

import com.syvavia.calendar.presentation.fragment.view.CalendarHeaderViewContainer
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder

abstract class CalendarHeaderBinder<VC : CalendarHeaderViewContainer> : MonthHeaderFooterBinder<VC> {
    override fun bind(container: VC, month: CalendarMonth) {}
}
