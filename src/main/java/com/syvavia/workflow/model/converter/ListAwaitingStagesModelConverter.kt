/*
 * Keeps a list of AwaitingStagesModel items in one Room text column as a JSON array, and a null
 * list and a null column map to each other.
 */
package com.syvavia.workflow.model.converter

import androidx.room.TypeConverter
import com.syvavia.workflow.extendsions.model.entity.workflow.AwaitingStagesModel
import com.syvavia.workflow.model.util.WorkflowGson
import com.google.common.reflect.TypeToken
import java.lang.reflect.Type

class ListAwaitingStagesModelConverter {

    @TypeConverter
    fun fromAwaitingStagesModelList(awaitingStages: ArrayList<AwaitingStagesModel>?): String? {

        if (awaitingStages == null) {
            return null
        }
        // The TypeToken keeps the element type that erasure strips from ArrayList, so elements are
        // written as AwaitingStagesModel and read back as those objects rather than generic maps.
        val listType: Type = object : TypeToken<ArrayList<AwaitingStagesModel?>?>() {}.type
        return WorkflowGson.get().toJson(awaitingStages, listType)
    }

    @TypeConverter
    fun toAwaitingStagesModelList(awaitingStages: String?): ArrayList<AwaitingStagesModel>? {

        if (awaitingStages == null) {
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<AwaitingStagesModel?>?>() {}.type
        return WorkflowGson.get().fromJson(awaitingStages, listType)
    }
}
