/*
 * Binds calendar events to RecyclerView rows, labelling each event relative to a fixed "today"
 * date supplied at construction. onCreateViewHolder inflates a bare row, and onBindViewHolder
 * fills it from the event at that position. Binding has four steps: build the title with a
 * day-of-span suffix, choose a time label, style the row from the current user's invitee response,
 * then tint the background with the event colour. Taps are passed to the listener with the bound
 * entity. The list is held by reference, so the adapter sees any change the caller makes to it.
 */
package com.syvavia.calendar.presentation.fragment.adapter

import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.calendar.CalendarClient
import com.syvavia.calendar.R
import com.syvavia.calendar.model.EventEntity
import com.syvavia.calendar.model.EventResponse
import com.syvavia.calendar.model.EventType
import com.syvavia.calendar.presentation.fragment.adapter.viewholder.EventViewHolder
import com.syvavia.calendar.presentation.fragment.adapter.viewholder.ViewHolderListener
import org.joda.time.DateTime
import org.joda.time.Days

/**
 * today is the reference day for the "day/total" suffix and for the start-today and ends-today
 * time labels. items is shared with the caller, who must notify the adapter after changing it.
 */
class EventAdapter(
    private val today: DateTime,
    private val items: ArrayList<EventEntity>,
    private val listener: ViewHolderListener<EventEntity>
) :
    RecyclerView.Adapter<EventViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        // The row is inflated with no parent, and RecyclerView attaches it later.
        val view = View.inflate(parent.context, R.layout.view_holder_event, null)
        return EventViewHolder(view)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val context = holder.itemView.context
        val entity = this.items[position]
        
        // Start is snapped to midnight and end to the last millisecond of its day, so partial days
        // count as whole days in the span below.
        val time = entity.start.withTimeAtStartOfDay()
        val timeEnd = entity.end.withMillisOfDay(entity.end.millisOfDay().maximumValue)
        val todayEnd = today.withMillisOfDay(today.millisOfDay().maximumValue)
        
        val title = if (entity.title.isNullOrEmpty()) {
            context.getString(R.string.calendar_event_input_item_no_title_hint)
        } else {
            entity.title!!
        }
        // Events spanning several days show "title (day/total days)"
        val currentDay = Days.daysBetween(time, timeEnd).days + 1
        holder.title.text = if (currentDay > 1) {
            String.format(
                "%s (%s/%s)",
                title,
                Days.daysBetween(time, todayEnd).days + 1,
                currentDay
            )
        } else {
            // With a one-day count, the fraction is still shown when the start and end day-of-year
            // values differ. Otherwise the title is shown alone.
            if (entity.start.dayOfYear() != entity.end.dayOfYear()) {
                String.format(
                    "%s (%s/%s)",
                    title,
                    Days.daysBetween(time, todayEnd).days + 1,
                    currentDay
                )
            } else {
                title
            }
        }
        // Only Note events get a leading icon. Other types pass null, which clears any icon left
        // from a recycled row.
        holder.title.setCompoundDrawablesWithIntrinsicBounds(
            when (entity.type) {
                EventType.Note -> ContextCompat.getDrawable(context, R.drawable.ic_note)
                else -> null
            },
            null,
            null,
            null
        )
        // Branch order matters. All-day events win first, then same-day events, then events
        // starting today, then events ending today. Any other event has its time hidden.
        when {
            entity.isAllDay -> {
                holder.time.visibility = View.GONE
                holder.time.text = null
            }
            entity.start.dayOfYear == entity.end.dayOfYear &&
                    entity.start.year == entity.end.year -> {
                holder.time.visibility = View.VISIBLE
                // When both ends fall on the same side of noon, the AM/PM marker is printed only
                // once. For example, 09:00 to 11:30 gives "09:00 - 11:30 AM", while 11:00 to 13:00
                // gives "11:00 AM - 01:00 PM".
                holder.time.text = if ((entity.start.hourOfDay < 12 && entity.end.hourOfDay < 12) ||
                    (entity.start.hourOfDay >= 12 && entity.end.hourOfDay >= 12)
                ) {
                    String.format(
                        "%s - %s",
                        entity.start.toString("hh:mm"),
                        entity.end.toString("hh:mm aa")
                    )
                } else {
                    String.format(
                        "%s - %s",
                        entity.start.toString("hh:mm aa"),
                        entity.end.toString("hh:mm aa")
                    )
                }

            }
            (entity.start.dayOfYear == today.dayOfYear &&
                    entity.start.year == today.year) -> {
                holder.time.visibility = View.VISIBLE
                // Multi-day events starting today show only their start time.
                holder.time.text = entity.start.toString("hh:mm aa")
            }
            (entity.end.dayOfYear == today.dayOfYear &&
                    entity.end.year == today.year) -> {
                holder.time.visibility = View.VISIBLE
                // Multi-day events ending today show the until text followed by the end time.
                holder.time.text = String.format(
                    "%s %s",
                    context.getString(R.string.calendar_event_until),
                    entity.end.toString("hh:mm aa")
                )
            }
            else -> {
                holder.time.visibility = View.GONE
                holder.time.text = null
            }
        }

        // Finds the invitee entry whose value matches the id from CalendarClient.contactApi. The
        // result is null when the user is not listed.
        val invitee =
            entity.invitees.find { it.value == CalendarClient.contactApi.id }

        if (invitee != null) {
            when (invitee.response) {
                EventResponse.Accept -> {
                    // Each branch sets or clears the strike-through flag and the text colour
                    // explicitly. Rows are recycled, so a value left unset would carry over from a
                    // previously bound event.
                    holder.title.paintFlags = holder.title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    holder.time.paintFlags = holder.title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    holder.title.setTextColor(ContextCompat.getColor(context, android.R.color.white))
                    holder.time.setTextColor(ContextCompat.getColor(context, android.R.color.white))
                    holder.event.setBackgroundResource(R.drawable.shape_event_response_accepted)
                }
                EventResponse.Maybe -> {
                    holder.title.paintFlags = holder.title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    holder.time.paintFlags = holder.title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    holder.title.setTextColor(
                        ContextCompat.getColor(
                            context,
                            entity.color.colorRes
                        )
                    )
                    holder.time.setTextColor(
                        ContextCompat.getColor(
                            context,
                            entity.color.colorRes
                        )
                    )
                    holder.event.setBackgroundResource(R.drawable.shape_event_response_maybe)
                }
                EventResponse.Decline -> {
                    // A declined response strikes through the text and keeps the event colour on a
                    // declined-style background.
                    holder.title.paintFlags = holder.title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    holder.time.paintFlags = holder.title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    holder.title.setTextColor(
                        ContextCompat.getColor(
                            context,
                            entity.color.colorRes
                        )
                    )
                    holder.time.setTextColor(
                        ContextCompat.getColor(
                            context,
                            entity.color.colorRes
                        )
                    )
                    holder.event.setBackgroundResource(R.drawable.shape_event_response_declined)
                }
                else -> {
                    holder.title.paintFlags = holder.title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    holder.time.paintFlags = holder.title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    holder.title.setTextColor(
                        ContextCompat.getColor(
                            context,
                            entity.color.colorRes
                        )
                    )
                    holder.time.setTextColor(
                        ContextCompat.getColor(
                            context,
                            entity.color.colorRes
                        )
                    )
                    holder.event.setBackgroundResource(R.drawable.shape_event_response_declined)
                }
            }
        } else {
            // An event with no matching invitee is styled like an accepted one: white text and no
            // strike-through.
            holder.title.paintFlags = holder.title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            holder.time.paintFlags = holder.title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            holder.title.setTextColor(ContextCompat.getColor(context, android.R.color.white))
            holder.time.setTextColor(ContextCompat.getColor(context, android.R.color.white))
            holder.event.setBackgroundResource(R.drawable.shape_event_response_accepted)
        }

        // The tint is applied after the background shape is chosen, so the event colour tints
        // whichever shape was set.
        holder.event.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, entity.color.colorRes))
        // The listener receives the entity captured at bind time, not a position looked up at the
        // moment of the click.
        holder.itemView.setOnClickListener { listener.onSelected(entity) }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // Derives a Long id from the hash of the entity id. RecyclerView uses it only when stable
        // ids are enabled.
        return this.items[position].id.hashCode().toLong()
    }


}
