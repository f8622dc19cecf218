/*
 * Shows a scrolling list of days as RecyclerView rows, each with optional month and week headers,
 * a today marker and a nested list of that day's events. The private items list is the only data
 * source, and only notifyItemsChanged replaces it: it diffs the new list against the old,
 * dispatches the updates, then swaps the contents. Headers come from comparing a row's week-start
 * Sunday with the previous row's, so how a row looks depends on its neighbour. This rule is
 * applied both when binding and when diffing. Row ids are the date's millis, the same key the diff
 * uses to match rows.
 */
package com.syvavia.calendar.presentation.fragment.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.calendar.R
import com.syvavia.calendar.model.EventEntity
import com.syvavia.calendar.presentation.fragment.adapter.viewholder.CalendarViewHolder
import com.syvavia.calendar.presentation.fragment.adapter.viewholder.ViewHolderListener
import org.joda.time.DateTime

abstract class CalendarAdapter(
    val listener: ViewHolderListener<EventEntity>
) :
    RecyclerView.Adapter<CalendarViewHolder>() {
    /**
     * Rows in display order, each a day paired with its events; replaced as a whole only by
     * notifyItemsChanged.
     */
    private val items = ArrayList<Pair<DateTime, ArrayList<EventEntity>>>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        return CalendarViewHolder(View.inflate(parent.context, R.layout.view_holder_calendar, null))
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        with(holder) {
            val context = itemView.context

            val list = items[position].second
            val date = items[position].first
            val dateStart = withFirstDayOfWeek(date)
            // The month header goes on the first row, or where this row's week-start Sunday falls
            // in a different month from the previous row's, so it follows the week's month rather
            // than the date's.
            val endOfMonth = position == 0 || dateStart.monthOfYear != withFirstDayOfWeek(items[position - 1].first).monthOfYear
            // Any row with a month header also gets a week header; otherwise one appears only when
            // the week-start Sunday changes, and it spans that Sunday to the Saturday six days
            // later.
            val weekOfDate = endOfMonth || (dateStart.dayOfYear != withFirstDayOfWeek(items[position - 1].first).dayOfYear)
            if (endOfMonth.not()) {
                monthDivider.isVisible = false
            } else {
                monthDivider.isVisible = true
                monthDivider.text = dateStart.toString("MMMMM, yyyy")
            }
            if (weekOfDate.not()) {
                weekDivider.isVisible = false
            } else {
                weekDivider.isVisible = true
                weekDivider.text =
                    String.format("%s - %s", dateStart.toString("MMM dd"), dateStart.plusDays(6).toString("MMM dd"))
            }
            // Today is matched on day of year plus year against the current clock at bind time.
            val today = date.dayOfYear == DateTime.now().dayOfYear && date.year == DateTime.now().year
            todayDivider.isVisible = today
            dayName.text = date.toString("EEE")
            dayInMonth.text = date.toString("dd")
            // A fresh nested adapter is built on every bind from this row's date, events and the
            // shared listener.
            val eventAdapter = EventAdapter(date, list, listener)
            eventAdapter.setHasStableIds(true)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = eventAdapter
            // Days with no events are hidden unless they are today.
            day.isVisible = list.isNotEmpty() || today
            recyclerView.isVisible = list.isNotEmpty()
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].first.millis

    fun notifyItemsChanged(newItems: ArrayList<Pair<DateTime, ArrayList<EventEntity>>>) {
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = items.size

            override fun getNewListSize(): Int = newItems.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition].first.millis == newItems[newItemPosition].first.millis
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldList = items[oldItemPosition].second
                val newList = newItems[newItemPosition].second
                // A row counts as unchanged only if the event count, both header flags and every
                // event's shown fields all match.
                if (oldList.size != newList.size) {
                    return false
                }
                val oldEndOfMonth = oldItemPosition == 0 || withFirstDayOfWeek(items[oldItemPosition].first).monthOfYear != withFirstDayOfWeek(items[oldItemPosition - 1].first).monthOfYear
                val newEndOfMonth = newItemPosition == 0 || withFirstDayOfWeek(newItems[newItemPosition].first).monthOfYear != withFirstDayOfWeek(newItems[newItemPosition - 1].first).monthOfYear
                if (oldEndOfMonth != newEndOfMonth) {
                    return false
                }

                val oldEndOfWeek = !oldEndOfMonth && withFirstDayOfWeek(items[oldItemPosition].first).dayOfYear != withFirstDayOfWeek(items[oldItemPosition - 1].first).dayOfYear
                val newEndOfWeek = !newEndOfMonth && withFirstDayOfWeek(newItems[newItemPosition].first).dayOfYear != withFirstDayOfWeek(newItems[newItemPosition - 1].first).dayOfYear
                if (oldEndOfWeek != newEndOfWeek) {
                    return false
                }

                for ((listIndex, oldItem) in oldList.withIndex()) {
                    // Indexes line up because the two lists were checked to be the same size
                    // above.
                    val newItem = newItems[newItemPosition].second[listIndex]
                    if (oldItem.title != newItem.title || oldItem.type != newItem.type || oldItem.start != newItem.start
                        || oldItem.end != newItem.end || oldItem.isAllDay != newItem.isAllDay || oldItem.color != newItem.color
                        || oldItem.invitees != newItem.invitees) {
                        return false
                    }
                }
                return true
            }

        }).run {
            // The callback reads items, so the diff is dispatched before items is overwritten
            // below.
            dispatchUpdatesTo(this@CalendarAdapter)
        }
        items.clear()
        items.addAll(newItems)
    }

    fun getDateTime(position: Int): DateTime = items[position].first
    /**
     * Returns -1 when no row falls on today.
     */
    fun getTodayPosition(): Int = items.indexOfFirst { it.first.dayOfYear == DateTime.now().dayOfYear && it.first.year == DateTime.now().year }

    // Moves the date back to the Sunday that starts its week.
    private fun withFirstDayOfWeek(dateTime: DateTime): DateTime {
        // Joda numbers days Monday=1 to Sunday=7, so a Sunday is kept as it is. Any other day goes
        // to that week's Monday and then one day back, e.g. Wednesday 10th becomes Monday 8th and
        // then Sunday 7th.
        return if (dateTime.dayOfWeek == 7) dateTime else dateTime.withDayOfWeek(1).minusDays(1)
    }
}
