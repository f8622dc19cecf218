/*
 * Draws coloured dots for one date's events, showing at most maxSize slots. When there are more
 * events than that, the last slot shows a "more" marker instead of a dot. notifyItemsChanged
 * replaces the whole event list and refreshes every row.
 */
package com.syvavia.calendar.presentation.fragment.adapter

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.calendar.R
import com.syvavia.calendar.model.EventEntity
import com.syvavia.calendar.presentation.fragment.adapter.viewholder.DotViewHolder
import kotlin.math.min
import org.joda.time.DateTime

internal class DotAdapter(private val dateTime: DateTime) : RecyclerView.Adapter<DotViewHolder>() {
    private val items: MutableList<EventEntity> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DotViewHolder {
        return DotViewHolder(View.inflate(parent.context, R.layout.view_holder_dot, null))
    }

    /**
     * Caps the row count at maxSize, e.g. 8 events give 5 slots.
     */
    override fun getItemCount(): Int = min(items.size, maxSize)

    /**
     * Hashes the date string together with the event id, so the same event gets different ids
     * under different dates.
     */
    override fun getItemId(position: Int): Long = String.format("%s_%s", dateTime.toString(), getItem(position).id).hashCode().toLong()

    private fun getItem(position: Int): EventEntity = items[position]

    override fun onBindViewHolder(holder: DotViewHolder, position: Int) {
        with(holder) {
            val context = itemView.context
            val item = getItem(position)
            // With 8 events and maxSize 5, position 4 becomes the marker; with exactly 5 events,
            // all five slots are dots.
            if (position == maxSize - 1 && items.size > maxSize) {
                more.visibility = View.VISIBLE
                dot.visibility = View.INVISIBLE
            } else {
                more.visibility = View.INVISIBLE
                dot.visibility = View.VISIBLE
                // Tints the dot with the colour resource from the event's colour.
                dot.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, item.color.colorRes))
            }
        }
    }

    fun notifyItemsChanged(newItems: ArrayList<EventEntity>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
