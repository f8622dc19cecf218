/*
 * Colours each month-grid cell, after the shared binding, by whether it is today and whether it
 * belongs to the shown month.
 */
package com.syvavia.calendar.presentation.fragment.view.binder

import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import com.syvavia.calendar.presentation.fragment.view.MonthlyViewContainer
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner

import java.time.LocalDate

class MonthlyDayBinder(listener: CalendarDayBinder.CalendarListener?) : CalendarDayBinder<MonthlyViewContainer>(listener) {

    override fun create(view: View): MonthlyViewContainer {
        return MonthlyViewContainer(view)
    }

    override fun bind(container: MonthlyViewContainer, day: CalendarDay) {
        super.bind(container, day)
        // Days from other months are grey even when one is today. For example, today shown as a
        // leading cell of next month's grid is grey on red.
        val textColor: Int = if (day.date == LocalDate.now() && day.owner == DayOwner.THIS_MONTH) {
            android.R.color.white
        } else if (day.date != LocalDate.now() && day.owner == DayOwner.THIS_MONTH) {
            android.R.color.black
        } else {
            android.R.color.darker_gray
        }
        val backgroundColor: Int = if (day.date == LocalDate.now()) {
            ContextCompat.getColor(container.view.context, android.R.color.holo_red_dark)
        } else {
            Color.TRANSPARENT
        }
        // Both colours are set on every bind because containers are reused; otherwise a former
        // today cell would keep its red background.
        container.textView.setTextColor(ContextCompat.getColor(container.view.context, textColor))
        container.view.setBackgroundColor(backgroundColor)
    }
}
