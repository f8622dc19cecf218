/*
 * Shows a list of time zone IDs as rows, turning each stored ID into a Joda DateTimeZone only when
 * its row is bound. submitIds replaces the whole backing list, and getItemCount and
 * onBindViewHolder read from that list by position. Tapping a row hands that row's zone to the
 * listener.
 */
package com.syvavia.calendar.presentation.activity.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.calendar.R
import com.syvavia.calendar.presentation.fragment.adapter.viewholder.ViewHolderListener
import org.joda.time.DateTimeZone
import java.util.TimeZone

class TimeZoneAdapter(private val listener: ViewHolderListener<DateTimeZone>) : RecyclerView.Adapter<TimeZoneViewHolder>() {

    private val ids = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeZoneViewHolder {
        val view = View.inflate(parent.context, R.layout.view_holder_time_zone, null)
        return TimeZoneViewHolder(view)
    }

    override fun getItemCount(): Int {
        return ids.size
    }

    override fun onBindViewHolder(holder: TimeZoneViewHolder, position: Int) {
        // DateTimeZone.forID throws for an ID Joda does not recognise, so every submitted string
        // must be a valid zone ID.
        val item = DateTimeZone.forID(ids[position])
        // Passing false asks for the standard-time name even while daylight saving is in effect.
        holder.name.text = item.toTimeZone().getDisplayName(false, TimeZone.LONG)
        holder.offset.text = item.toTimeZone().getDisplayName(false, TimeZone.SHORT)
        // The raw ID is shown with underscores turned into spaces, so "America/New_York" reads
        // "America/New York".
        holder.country.text = item.id.replace("_", " ")

        holder.itemView.setOnClickListener {
            listener.onSelected(item)
        }
    }

    fun submitIds(ids: List<String>) {
        this.ids.clear()
        this.ids.addAll(ids)
    }

}
