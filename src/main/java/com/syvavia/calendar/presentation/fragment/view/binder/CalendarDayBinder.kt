/*
 * Binds each calendar day cell: it sets the day number, routes taps to an optional listener, and
 * gives the cell's nested horizontal list a dot adapter cached per start-of-day date. Through that
 * cache, notifyItemsChanged reaches the adapter of any day already shown, while updates for days
 * never bound are skipped.
 */
package com.syvavia.calendar.presentation.fragment.view.binder

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.syvavia.calendar.model.EventEntity
import com.syvavia.calendar.presentation.fragment.adapter.DotAdapter
import com.syvavia.calendar.presentation.fragment.view.CalendarViewContainer
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.DayBinder

import java.time.LocalDate

import org.joda.time.DateTime

abstract class CalendarDayBinder<VC : CalendarViewContainer>(private val listener: CalendarDayBinder.CalendarListener?) :
    DayBinder<VC> {

    /**
     * Holds one adapter per day, kept across cell recycling so a day's dots survive scrolling away
     * and back.
     */
    private val adapters: MutableMap<DateTime, DotAdapter> = mutableMapOf()

    override fun bind(container: VC, day: CalendarDay) {
        container.view.setOnClickListener { listener?.onDateSelected(day.date) }
        container.textView.text = day.day.toString()
        val context: Context = container.view.context
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        container.recyclerView.layoutManager = layoutManager
        // Start of the local day, built from the cell's date. Keys passed to notifyItemsChanged
        // must be normalised the same way, or they are skipped.
        val key = DateTime()
            .withYear(day.date.year)
            .withMonthOfYear(day.date.monthValue)
            .withDayOfMonth(day.date.dayOfMonth)
            .withTimeAtStartOfDay()
        val adapter = adapters[key]
        // A cached adapter is reattached, so nothing is recreated for a day already seen.
        if (adapter != null) {
            container.recyclerView.adapter = adapter
        } else {
            val dotAdapter = DotAdapter(key)
            dotAdapter.setHasStableIds(true)
            container.recyclerView.adapter = dotAdapter
            adapters[key] = dotAdapter
        }
    }

    fun notifyItemsChanged(newItems: ArrayList<Pair<DateTime, ArrayList<EventEntity>>>) {
        for (item in newItems) {
            // Days with no adapter have not been bound yet, so their updates are dropped. A date
            // repeated in newItems is applied once for each entry.
            val adapter = adapters[item.first] ?: continue
            adapter.notifyItemsChanged(item.second)
        }
    }

    interface CalendarListener {
        fun onDateSelected(date: LocalDate)
    }
}
