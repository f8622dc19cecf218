/*
 * Holds the three text views of one time zone row, looked up once when the holder is created so
 * that each bind only sets their text.
 */
package com.syvavia.calendar.presentation.activity.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.calendar.R

class TimeZoneViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val name: TextView = itemView.findViewById<TextView>(R.id.view_holder_time_zone_utc_name_text_view)
    val offset: TextView = itemView.findViewById<TextView>(R.id.view_holder_time_zone_utc_offset_text_view)
    val country: TextView = itemView.findViewById<TextView>(R.id.view_holder_time_zone_utc_country_text_view)

}
