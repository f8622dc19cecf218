package com.syvavia.workflow.model.converter

import androidx.room.TypeConverter
import com.syvavia.workflow.extendsions.model.entity.stage.ResponseModel
import com.syvavia.workflow.model.util.WorkflowGson
import com.google.common.reflect.TypeToken
import java.lang.reflect.Type

/**
 * A utility class for converting lists of [ResponseModel] objects to and from JSON format.
 */
class ResponseModelConverter {

    /**
     * Converts a list of [ResponseModel] objects to a JSON string.
     *
     * @param response The list of 'ResponseModel' objects to be converted.
     * @return A JSON string representing the list of 'ResponseModel' objects.
     */
    @TypeConverter
    fun fromResponseModelList(response: ArrayList<ResponseModel>?): String? {

        // Null list stays a null column instead of being written as JSON.
        if (response == null) {
            return null
        }
        // The TypeToken keeps the element type, which a plain class literal loses to erasure, so
        // Gson writes each ResponseModel with its own fields.
        val listType: Type = object : TypeToken<ArrayList<ResponseModel?>?>() {}.type
        return WorkflowGson.get().toJson(response, listType)
    }

    /**
     * Converts a JSON string back to a list of [ResponseModel] objects.
     *
     * @param response The JSON string representing a list of 'ResponseModel' objects.
     * @return An ArrayList of `ResponseModel` objects parsed from the JSON string.
     */
    @TypeConverter
    fun toResponseModelList(response: String?): ArrayList<ResponseModel>? {

        // A null column gives a null list rather than an empty one.
        if (response == null) {
            return null
        }
        // Without this generic type Gson would build maps instead of ResponseModel elements.
        val listType: Type = object : TypeToken<ArrayList<ResponseModel?>?>() {}.type
        return WorkflowGson.get().fromJson(response, listType)
    }
}
