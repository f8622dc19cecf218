/*
 * Holds the three views of one attachment row, looked up once when the holder is built. The name
 * colour is read from CalendarClient.colorApi at construction, so only holders created afterwards
 * pick up a changed colour.
 */
package com.syvavia.calendar.presentation.activity.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.calendar.CalendarClient
import com.syvavia.calendar.R

class AttachmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val fileName = itemView.findViewById<TextView>(R.id.view_holder_attachment_file_name)
    val fileSize = itemView.findViewById<TextView>(R.id.view_holder_attachment_file_size)
    val removeButton = itemView.findViewById<ImageView>(R.id.view_holder_attachment_remove_button)

    init {
        fileName.setTextColor(CalendarClient.colorApi.color)
    }
}
