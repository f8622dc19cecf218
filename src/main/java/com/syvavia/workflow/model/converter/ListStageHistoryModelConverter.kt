/*
 * Keeps a list of StageHistoryModelItem entries in one Room text column as a JSON array, with a
 * null list and a null column mapping to each other.
 */
package com.syvavia.workflow.model.converter

import androidx.room.TypeConverter
import com.syvavia.workflow.extendsions.model.entity.workflow.StageHistoryModelItem
import com.syvavia.workflow.model.util.WorkflowGson
import com.google.common.reflect.TypeToken
import java.lang.reflect.Type

class ListStageHistoryModelConverter {

    @TypeConverter
    fun fromStageHistoryModelList(stageHistoryModels: ArrayList<StageHistoryModelItem>?): String? {

        if (stageHistoryModels == null) {
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<StageHistoryModelItem?>?>() {}.type
        return WorkflowGson.get().toJson(stageHistoryModels, listType)
    }

    @TypeConverter
    fun toAwaitingStagesModelList(stageHistoryModels: String?): ArrayList<StageHistoryModelItem>? {

        if (stageHistoryModels == null) {
            return null
        }
        // The TypeToken keeps the element type lost to erasure, so parsed elements become
        // StageHistoryModelItem objects instead of generic maps.
        val listType: Type = object : TypeToken<ArrayList<StageHistoryModelItem?>?>() {}.type
        return WorkflowGson.get().fromJson(stageHistoryModels, listType)
    }
}
