package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * A JSON object as its text in one column; null stays null.
 */
class JsonObjectTypeConverter {
    @TypeConverter
    fun stringToJsonObject(value: String?): JsonObject? =
        value?.let { JsonParser().parse(it).takeIf { json -> json.isJsonObject }?.asJsonObject }

    @TypeConverter
    fun jsonObjectToString(json: JsonObject?): String? = json?.toString()
}
