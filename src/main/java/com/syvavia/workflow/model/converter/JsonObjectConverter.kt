/*
 * Stores a Gson JsonObject in a Room column as its JSON text.
 */
package com.syvavia.workflow.model.converter

import androidx.room.TypeConverter
import com.syvavia.workflow.model.util.WorkflowGson
import com.google.gson.JsonObject

class JsonObjectConverter {

    @TypeConverter
    fun toJsonObject(data: String) : JsonObject? {
        return WorkflowGson.get().fromJson(data, JsonObject::class.java)
    }

    @TypeConverter
    fun fromJsonObject(model: JsonObject?) : String {
        // A null object is saved as "{}", which reads back as an empty JsonObject.
        return model?.let { WorkflowGson.get().toJson(it) } ?: "{}"
    }
}
