/*
 * Lets Room keep a TemplateModel in one text column as JSON, written and parsed through
 * WorkflowGson.get(); both methods take and return non-null values.
 */
package com.syvavia.workflow.model.converter

import androidx.room.TypeConverter
import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel
import com.syvavia.workflow.model.util.WorkflowGson

class TemplateConverter {

    @TypeConverter
    fun toTemplateModel(data: String) : TemplateModel {
        return WorkflowGson.get().fromJson(data, TemplateModel::class.java)
    }

    @TypeConverter
    fun fromTemplatedModel(model: TemplateModel) : String {
        return WorkflowGson.get().toJson(model)
    }
}
