package com.syvavia.workflow.model.converter

import android.util.Log

import androidx.room.TypeConverter
import com.syvavia.workflow.extendsions.model.entity.workflow.WorkflowDetailModel
import com.syvavia.workflow.model.util.WorkflowGson

/**
 * Room type converter storing a WorkflowDetailModel as JSON, logging only the size or presence of
 * the raw and converted value each way.
 */
class WorkflowDetailModelConverter {

    @TypeConverter
    fun toWorkflowDetailModel(data: String): WorkflowDetailModel? {
        // Only the size of the stored text is written to the error log on every read.
        Log.e("converter_", "to1 - ${data.length}")
        return WorkflowGson.get().fromJson(data, WorkflowDetailModel::class.java).apply {
            Log.e("converter_", "to2 - ${this != null}")
        }
    }

    @TypeConverter
    fun fromWorkflowDetailModel(model: WorkflowDetailModel?): String {
        // Only whether a model is present is written to the error log on every write.
        Log.e("converter_", "from1 - ${model != null}")
        return WorkflowGson.get().toJson(model).apply {
            Log.e("converter_", "from2 - ${this.length}")
        }
    }
}
