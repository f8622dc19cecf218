/*
 * Converts EventResponse to and from its API key, letting Room store it as text and Gson read and
 * write it as a plain JSON string.
 */
package com.syvavia.calendar.model.converter

import androidx.room.TypeConverter
import com.syvavia.calendar.model.EventResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class EventResponseConverter : JsonSerializer<EventResponse>, JsonDeserializer<EventResponse> {

    @TypeConverter
    fun toEventResponse(apiKey: String): EventResponse {
        // Unknown strings resolve to NoResponse, so an unexpected reply loads as no reply rather
        // than failing.
        return EventResponse.fromApiKey(apiKey)
    }

    @TypeConverter
    fun toApiKey(response: EventResponse): String {
        return response.apiKey
    }

    /**
     * A decline is written as "REJECT", matching the key EventResponse defines.
     */
    override fun serialize(src: EventResponse, typeOfSrc: Type, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src.apiKey)
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): EventResponse? {
        // A JSON value that is not a primitive makes asJsonPrimitive throw IllegalStateException.
        return EventResponse.fromApiKey(json.asJsonPrimitive.asString)
    }
}
