/*
 * Lets Room keep a TemplateFieldModel in one text column as JSON produced and parsed through
 * WorkflowGson.get(), with non-null types on both sides.
 */
package com.syvavia.workflow.model.converter

import androidx.room.TypeConverter
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel
import com.syvavia.workflow.model.util.WorkflowGson

class TemplateFieldConverter {

    @TypeConverter
    fun toTemplateFieldModel(data: String) : TemplateFieldModel {
        return WorkflowGson.get().fromJson(data, TemplateFieldModel::class.java)
    }

    @TypeConverter
    fun fromTemplateFieldModel(model: TemplateFieldModel) : String {
        return WorkflowGson.get().toJson(model)
    }
}
