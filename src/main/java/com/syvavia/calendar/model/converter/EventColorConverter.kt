/*
 * Converts EventColor to and from its API key, letting Room store it as text and Gson read and
 * write it as a plain JSON string.
 */
package com.syvavia.calendar.model.converter

import androidx.room.TypeConverter
import com.syvavia.calendar.model.EventColor
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class EventColorConverter : JsonSerializer<EventColor>, JsonDeserializer<EventColor> {

    /**
     * Room uses this pair, text to color and color to text, for every EventColor column.
     */
    @TypeConverter
    fun toEvenColor(apiKey: String): EventColor {
        return EventColor.fromApiKey(apiKey)
    }

    @TypeConverter
    fun toApiKey(event: EventColor): String {
        return event.apiKey
    }

    /**
     * The JSON form is the bare key string, not an object with fields.
     */
    override fun serialize(src: EventColor, typeOfSrc: Type, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src.apiKey)
    }

    /**
     * A JSON value that is not a primitive makes asJsonPrimitive throw IllegalStateException
     * before fromApiKey runs.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): EventColor? {
        return EventColor.fromApiKey(json.asJsonPrimitive.asString)
    }
}
