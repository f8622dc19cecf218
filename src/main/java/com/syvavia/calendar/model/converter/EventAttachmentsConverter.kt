/*
 * Stores a list of event attachments in one Room text column by turning it into JSON with the
 * shared CalendarGson instance and back.
 */
package com.syvavia.calendar.model.converter

import androidx.room.TypeConverter
import com.syvavia.calendar.CalendarGson
import com.syvavia.calendar.model.EventAttachment
import com.google.gson.reflect.TypeToken

class EventAttachmentsConverter {

    @TypeConverter
    fun toAttachments(json: String): ArrayList<EventAttachment> {
        // The generic type is built at runtime because ArrayList<EventAttachment> would otherwise
        // lose its element type to erasure.
        val typeToken = TypeToken.getParameterized(ArrayList::class.java, EventAttachment::class.java).type
        // Gson returns null for empty input such as "", which becomes an empty list here.
        return CalendarGson.default().fromJson<ArrayList<EventAttachment>>(json, typeToken) ?: ArrayList()
    }

    @TypeConverter
    fun toJson(attachments: ArrayList<EventAttachment>): String {
        return CalendarGson.default().toJson(attachments) ?: ""
    }
}
