/*
 * Lets Room store ArrayList<String> fields as JSON text using Gson in both directions, e.g. list
 * [a, b] becomes ["a","b"].
 */
package com.syvavia.core.service.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class RoomConverter {

    @TypeConverter
    fun toStrings(source: String): ArrayList<String> =
        Gson().fromJson(source, object: TypeToken<ArrayList<String>>() {}.type)

    @TypeConverter
    fun fromStrings(strings: ArrayList<String>): String =
        Gson().toJson(strings)
}
