/*
 * Stores a list of event invitees in one Room text column as JSON, using the shared CalendarGson
 * instance in both directions.
 */
package com.syvavia.calendar.model.converter

import androidx.room.TypeConverter
import com.syvavia.calendar.CalendarGson
import com.syvavia.calendar.model.EventInvitee
import com.google.gson.reflect.TypeToken

class EventInviteesConverter {

    @TypeConverter
    fun toInvitees(json: String): ArrayList<EventInvitee> {
        // Built at runtime so Gson knows the element type that erasure removes from
        // ArrayList<EventInvitee>.
        val typeToken = TypeToken.getParameterized(ArrayList::class.java, EventInvitee::class.java).type
        // Gson gives null for empty input, which becomes an empty list.
        return CalendarGson.default().fromJson<ArrayList<EventInvitee>>(json, typeToken) ?: ArrayList()
    }

    @TypeConverter
    fun toJson(invitees: ArrayList<EventInvitee>): String {
        return CalendarGson.default().toJson(invitees) ?: ""
    }
}
