package com.syvavia.calendar.model.converter

import androidx.room.TypeConverter
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.joda.time.DateTime
import java.lang.reflect.Type

/**
 * Room stores times as epoch millis, which the event range queries compare; JSON carries them as
 * ISO-8601 strings, the form the calendar requests send.
 */
class DateTimeConverter : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    @TypeConverter
    fun toDateTime(millis: Long): DateTime {
        return DateTime(millis)
    }

    @TypeConverter
    fun toMillis(dateTime: DateTime): Long {
        return dateTime.millis
    }

    override fun serialize(src: DateTime, typeOfSrc: Type, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src.toString())
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DateTime {
        return DateTime.parse(json.asJsonPrimitive.asString)
    }
}
