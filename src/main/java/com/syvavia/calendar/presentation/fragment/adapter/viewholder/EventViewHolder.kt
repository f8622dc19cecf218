/*
 * Holds the container, title and time views of one event list item, looked up by id once when the
 * holder is built.
 */
package com.syvavia.calendar.presentation.fragment.adapter.viewholder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvavia.calendar.R

class EventViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val event: LinearLayout = view.findViewById(R.id.view_holder_event)
    val title: TextView = view.findViewById(R.id.view_holder_event_title)
    val time: TextView = view.findViewById(R.id.view_holder_event_time)
}
