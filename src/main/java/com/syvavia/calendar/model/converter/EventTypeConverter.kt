/*
 * Converts EventType to and from its API key, letting Room store it as text and Gson read and
 * write it as a plain JSON string.
 */
package com.syvavia.calendar.model.converter

import androidx.room.TypeConverter
import com.syvavia.calendar.model.EventType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class EventTypeConverter : JsonSerializer<EventType>, JsonDeserializer<EventType> {

    @TypeConverter
    fun toEventType(apiKey: String): EventType {
        // Any string other than "CONFERENCE" becomes Note, so unknown types load as notes.
        return EventType.fromApiKey(apiKey)
    }

    @TypeConverter
    fun toApiKey(event: EventType): String {
        return event.apiKey
    }

    /**
     * The JSON form is the bare key, "CONFERENCE" or "NOTE".
     */
    override fun serialize(src: EventType, typeOfSrc: Type, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src.apiKey)
    }

    /**
     * A JSON value that is not a primitive makes asJsonPrimitive throw IllegalStateException.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): EventType? {
        return EventType.fromApiKey(json.asJsonPrimitive.asString)
    }
}
