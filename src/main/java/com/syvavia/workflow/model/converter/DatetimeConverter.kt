package com.syvavia.workflow.model.converter

import androidx.room.TypeConverter
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.joda.time.DateTime
import java.lang.reflect.Type

/**
 * Reads and writes a DateTime as its ISO 8601 string: as a Room type converter, and as the Gson
 * adapter of WorkflowGson. Null and empty strings stand for no date.
 */
class DatetimeConverter : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    @TypeConverter
    fun toDateTime(data: String?): DateTime? {
        return if (data.isNullOrEmpty()) null else DateTime.parse(data)
    }

    @TypeConverter
    fun fromDateTime(dateTime: DateTime?): String? {
        return dateTime?.toString()
    }

    override fun serialize(src: DateTime?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return fromDateTime(src)?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): DateTime? {
        return if (json == null || json.isJsonNull) null else toDateTime(json.asString)
    }
}
