package com.syvavia.workflow.model.converter

import androidx.room.TypeConverter
import com.syvavia.workflow.extendsions.model.entity.workflow.ActionModel
import com.syvavia.workflow.model.util.WorkflowGson
import com.google.common.reflect.TypeToken
import java.lang.reflect.Type

/**
 * A utility class for converting lists of [ActionModel] objects to and from JSON format.
 */
class ListActionModelConverter {

    /**
     * Converts a list of [ActionModel] objects to a JSON string.
     *
     * @param actionModels The list of 'ActionModel' objects to be converted.
     * @return A JSON string representing the list of 'ActionModel' objects.
     */
    @TypeConverter
    fun fromActionModelList(actionModels: ArrayList<ActionModel>?): String? {

        // Null list stays a null column instead of being written as JSON.
        if (actionModels == null) {
            return null
        }
        // The TypeToken keeps the element type, which a plain class literal loses to erasure, so
        // Gson writes each ActionModel with its own fields.
        val listType: Type = object : TypeToken<ArrayList<ActionModel?>?>() {}.type
        return WorkflowGson.get().toJson(actionModels, listType)
    }

    /**
     * Converts a JSON string back to a list of [ActionModel] objects.
     *
     * @param actionModels The JSON string representing a list of 'ActionModel' objects.
     * @return An ArrayList of `ActionModel` objects parsed from the JSON string.
     */
    @TypeConverter
    fun toActionModelList(actionModels: String?): ArrayList<ActionModel>? {

        // A null column gives a null list rather than an empty one.
        if (actionModels == null) {
            return null
        }
        // Without this generic type Gson would build maps instead of ActionModel elements.
        val listType: Type = object : TypeToken<ArrayList<ActionModel?>?>() {}.type
        return WorkflowGson.get().fromJson(actionModels, listType)
    }
}
