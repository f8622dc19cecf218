package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.google.gson.reflect.TypeToken

/**
 * A list of strings as a JSON array in one column; null text gives null, a null list "[]".
 */
class StringListConverter {
    @TypeConverter
    fun stringToStringList(value: String?): List<String>? =
        value?.let { EkoGson.get().fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }

    @TypeConverter
    fun stringListToString(list: List<String>?): String = EkoGson.get().toJson(list ?: emptyList<String>())
}
