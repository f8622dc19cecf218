/*
 * Turns a TemplateFieldMetaModel into JSON text for a Room column and parses that text back, both
 * through WorkflowGson.get(); neither method declares null values.
 */
package com.syvavia.workflow.model.converter

import androidx.room.TypeConverter
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldMetaModel
import com.syvavia.workflow.model.util.WorkflowGson

class TemplateFieldMetaConverter {

    @TypeConverter
    fun toTemplateFieldMetaModel(data: String) : TemplateFieldMetaModel {
        return WorkflowGson.get().fromJson(data, TemplateFieldMetaModel::class.java)
    }

    @TypeConverter
    fun fromTemplateFieldMetaModel(model: TemplateFieldMetaModel) : String {
        return WorkflowGson.get().toJson(model)
    }
}
