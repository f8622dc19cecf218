/*
 * Stores a list of strings in a Room text column as a JSON array.
 */
package com.syvavia.workflow.model.converter

import androidx.room.TypeConverter
import com.syvavia.workflow.model.util.WorkflowGson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Collections

class ListStringConverter {

    @TypeConverter
    fun arrayToStringObjectList(data: String?): List<String> {
        // A null column reads back as an empty list, so a null list written by
        // arrayObjectListToString does not come back as null.
        if (data == null) {
            return  Collections.emptyList()
        }
        val listType: Type = object : TypeToken<List<String>>() {}.type
        return (WorkflowGson.get().fromJson(data, listType) as List<String>?)!!
    }

    @TypeConverter
    fun arrayObjectListToString(someObjects: List<String?>?): String? {
        if (someObjects == null) {
            return null
        }
        return WorkflowGson.get().toJson(someObjects)
    }
}
