/*
 * Converts EventInviteeType to and from its API key, so Room stores it as text and Gson reads and
 * writes it as a plain JSON string.
 */
package com.syvavia.calendar.model.converter

import androidx.room.TypeConverter
import com.syvavia.calendar.model.EventInviteeType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class EventInviteeTypeConverter : JsonSerializer<EventInviteeType>, JsonDeserializer<EventInviteeType> {

    @TypeConverter
    fun toEventInviteeType(apiKey: String): EventInviteeType {
        // Unknown strings become External instead of failing, so a bad value loads but is written
        // back as "EXTERNAL".
        return EventInviteeType.fromApiKey(apiKey)
    }

    @TypeConverter
    fun toApiKey(type: EventInviteeType): String {
        return type.apiKey
    }

    /**
     * The JSON form is just "INTERNAL" or "EXTERNAL".
     */
    override fun serialize(src: EventInviteeType, typeOfSrc: Type, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src.apiKey)
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): EventInviteeType? {
        // A JSON value that is not a primitive makes asJsonPrimitive throw IllegalStateException.
        return EventInviteeType.fromApiKey(json.asJsonPrimitive.asString)
    }
}
