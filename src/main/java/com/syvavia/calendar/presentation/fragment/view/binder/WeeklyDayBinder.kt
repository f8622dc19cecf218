/*
 * Week-row day binder that adds colours to the shared binding: today is white on red, every other
 * day black on transparent, with no check of the day's month.
 */
package com.syvavia.calendar.presentation.fragment.view.binder

import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import com.syvavia.calendar.presentation.fragment.view.WeeklyViewContainer
import com.kizitonwose.calendarview.model.CalendarDay

import java.time.LocalDate

class WeeklyDayBinder(listener: CalendarDayBinder.CalendarListener?) : CalendarDayBinder<WeeklyViewContainer>(listener) {

    override fun create(view: View): WeeklyViewContainer {
        return WeeklyViewContainer(view)
    }

    override fun bind(container: WeeklyViewContainer, day: CalendarDay) {
        super.bind(container, day)
        val textColor = if (day.date == LocalDate.now()) {
            android.R.color.white
        } else {
            android.R.color.black
        }
        val backgroundColor = if (day.date == LocalDate.now()) {
            ContextCompat.getColor(container.view.context, android.R.color.holo_red_dark)
        } else {
            Color.TRANSPARENT
        }
        // Both colours are reapplied on each bind because reused containers would otherwise keep
        // the previous day's colours.
        container.textView.setTextColor(ContextCompat.getColor(container.view.context, textColor))
        container.view.setBackgroundColor(backgroundColor)
    }
}
