/*
 * Day-cell container for the calendar library, exposing the cell's date label and a nested list;
 * both ids must exist in the cell layout.
 */
package com.syvavia.calendar.presentation.fragment.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvavia.calendar.R
import com.kizitonwose.calendarview.ui.ViewContainer

open class CalendarViewContainer(view: View) : ViewContainer(view) {

    val textView: TextView = view.findViewById(R.id.view_container_day_text_view)
    val recyclerView: RecyclerView = view.findViewById(R.id.view_container_day_recycler_view)
}
