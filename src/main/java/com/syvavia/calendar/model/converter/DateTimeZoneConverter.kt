/*
 * Converts a Joda DateTimeZone to and from its zone id string, both for Room columns and for Gson
 * JSON, so a zone is stored and sent as text such as "Europe/Paris".
 */
package com.syvavia.calendar.model.converter

import androidx.room.TypeConverter
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.joda.time.DateTimeZone
import java.lang.reflect.Type

class DateTimeZoneConverter : JsonSerializer<DateTimeZone>, JsonDeserializer<DateTimeZone> {

    @TypeConverter
    fun toDateTimeZone(id: String): DateTimeZone {
        // Joda's forID throws IllegalArgumentException when the id is not a known zone, so a bad
        // stored value fails the read.
        return DateTimeZone.forID(id)
    }

    @TypeConverter
    fun toId(dateTimeZone: DateTimeZone): String {
        return dateTimeZone.id
    }

    /**
     * Writes only the id, so the zone rules themselves are looked up again when read back.
     */
    override fun serialize(src: DateTimeZone, typeOfSrc: Type, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src.id)
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DateTimeZone {
        // A JSON value that is not a primitive makes asJsonPrimitive throw IllegalStateException.
        return DateTimeZone.forID(json.asJsonPrimitive.asString)
    }
}
