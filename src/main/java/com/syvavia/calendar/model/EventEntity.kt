/*
 * Defines the stored and serialized form of a calendar event, plus a builder that produces it.
 * Room maps the class to the events table using the listed type converters. Gson annotations
 * rename several fields for JSON. The builder takes the required fields in its constructor and
 * lets identifiers and text be set through chained setters. It then adjusts the times and zone in
 * build().
 */
package com.syvavia.calendar.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import com.syvavia.calendar.model.converter.DateTimeZoneConverter
import com.syvavia.calendar.model.converter.EventAttachmentsConverter
import com.syvavia.calendar.model.converter.EventColorConverter
import com.syvavia.calendar.model.converter.EventInviteesConverter
import com.syvavia.calendar.model.converter.EventTypeConverter
import java.util.UUID
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * The id handed to CalendarEntity is this same id property, serialized as unique_id; eventId is a
 * separate nullable identifier serialized as _id.
 */
@Entity(tableName = "events")
@TypeConverters(EventTypeConverter::class, DateTimeZoneConverter::class, EventColorConverter::class, EventAttachmentsConverter::class, EventInviteesConverter::class)
data class EventEntity(
        @SerializedName("unique_id")
        override var id: String,
        @SerializedName("_id")
        var eventId: String?,
        var title: String?,
        var description: String?,
        var type: EventType,
        @ColumnInfo(name = "start_time")
        var start: DateTime,
        @ColumnInfo(name = "end_time")
        var end: DateTime,
        @SerializedName("timezone")
        var timeZone: DateTimeZone,
        @SerializedName("allDay")
        var isAllDay: Boolean,
        var room: String?,
        @ColumnInfo(name = "conference_id")
        var conferenceLink: String?,
        var color: EventColor,
        var attachments: ArrayList<EventAttachment>,
        @SerializedName("creatorId")
        var inviter: String,
        var invitees: ArrayList<EventInvitee>
):CalendarEntity(id){

    /**
     * build() keeps each timestamp's wall-clock fields and only swaps its zone, so the instant
     * itself can shift. Example: an all-day event with start 14:30 and end 09:00 becomes start
     * 00:00:00.000 and end 23:59:59.999 on the same dates in the device zone; a timed one keeps
     * 14:30 and 09:00, read in timeZone.
     */
    data class Builder(
            val type: EventType,
            val start: DateTime,
            val end: DateTime,
            val timeZone: DateTimeZone,
            val isAllDay: Boolean,
            val room: String?,
            val conferenceLink: String?,
            val color: EventColor,
            val attachments: ArrayList<EventAttachment>,
            val inviter: String,
            val invitees: ArrayList<EventInvitee>
    ) {

        /**
         * Defaults to a random UUID made once per builder, so repeated build() calls without id()
         * reuse it.
         */
        private var id: String = UUID.randomUUID().toString()

        private var eventId: String? = null

        private var title: String? = null

        /**
         * build() stores a null description as an empty string, while a null title stays null.
         */
        private var description: String? = null

        fun id(id: String) = apply { this.id = id }

        fun eventId(eventId: String) = apply { this.eventId = eventId }

        fun title(title: String?) = apply { this.title = title }

        fun description(description: String?) = apply { this.description = description }

        // All-day events span the whole day in the device's default zone
        fun build() = EventEntity(
                id,
                eventId,
                title,
                description ?: "",
                type,
                if (isAllDay) start.withZoneRetainFields(DateTimeZone.getDefault()).withMillisOfDay(0) else start.withZoneRetainFields(timeZone),
                if (isAllDay) end.withZoneRetainFields(DateTimeZone.getDefault()).withMillisOfDay(end.millisOfDay().maximumValue) else end.withZoneRetainFields(timeZone),
                if (isAllDay) DateTimeZone.getDefault() else timeZone,
                isAllDay,
                room,
                conferenceLink,
                color,
                attachments,
                inviter,
                invitees
        )

    }


}
