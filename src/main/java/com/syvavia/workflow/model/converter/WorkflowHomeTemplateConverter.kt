/*
 * Stores a WorkflowHomeTemplate in a Room text column as JSON and reads it back, both through
 * WorkflowGson.get(); its methods declare only non-null values.
 */
package com.syvavia.workflow.model.converter

import androidx.room.TypeConverter
import com.syvavia.workflow.extendsions.model.entity.homeview.WorkflowHomeTemplate
import com.syvavia.workflow.model.util.WorkflowGson

class WorkflowHomeTemplateConverter {

    @TypeConverter
    fun toWorkflowHomeTemplate(data: String): WorkflowHomeTemplate {
        return WorkflowGson.get().fromJson(data, WorkflowHomeTemplate::class.java)
    }

    @TypeConverter
    fun fromWorkflowHomeTemplate(model: WorkflowHomeTemplate): String {
        return WorkflowGson.get().toJson(model)
    }
}
