/*
 * Caches the views of one calendar row item. Each view is looked up by id once, when the holder is
 * built, so binding code can reach it directly.
 */
package com.syvavia.calendar.presentation.fragment.adapter.viewholder

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvavia.calendar.R

/**
 * Every id must exist in the inflated layout; a missing one makes construction fail, since the
 * non-null field types reject a null lookup.
 */
open class CalendarViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val monthDivider: TextView = view.findViewById(R.id.view_holder_calendar_month_divider)
    val weekDivider: TextView = view.findViewById(R.id.view_holder_calendar_week_divider)
    val todayDivider: RelativeLayout = view.findViewById(R.id.view_holder_calendar_today_divider)
    val day: LinearLayout = view.findViewById(R.id.view_holder_calendar_day)
    val dayName: TextView = view.findViewById(R.id.view_holder_calendar_day_name)
    val dayInMonth: TextView = view.findViewById(R.id.view_holder_calendar_day_in_month)
    val recyclerView: RecyclerView = view.findViewById(R.id.view_holder_calendar_recycler_view)
}
