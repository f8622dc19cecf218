/*
 * Keeps a WorkflowScheduleRepeatOption in one Room text column as JSON and rebuilds it on read,
 * both through WorkflowGson.get(), with non-null types declared on both sides.
 */
package com.syvavia.workflow.model.converter

import androidx.room.TypeConverter
import com.syvavia.workflow.extendsions.model.entity.schedule.WorkflowScheduleRepeatOption
import com.syvavia.workflow.model.util.WorkflowGson

class WorkflowRepeatConverter {

    @TypeConverter
    fun toToWorkflowRepeatModel(data: String): WorkflowScheduleRepeatOption {
        return WorkflowGson.get().fromJson(data, WorkflowScheduleRepeatOption::class.java)
    }

    @TypeConverter
    fun fromWorkflowRepeatModel(model: WorkflowScheduleRepeatOption): String {
        return WorkflowGson.get().toJson(model)
    }
}
