/*
 * Lets Room keep a TemplateMeta, which may be null on either side, in one text column as JSON
 * built and parsed through WorkflowGson.get().
 */
package com.syvavia.workflow.model.converter

import androidx.room.TypeConverter
import com.syvavia.workflow.extendsions.model.entity.homeview.TemplateMeta
import com.syvavia.workflow.model.util.WorkflowGson

class TemplateMetaConverter {

    @TypeConverter
    fun toTemplateFieldModel(data: String) :TemplateMeta? {
        return WorkflowGson.get().fromJson(data, TemplateMeta::class.java)
    }

    @TypeConverter
    fun fromTemplateFieldModel(model: TemplateMeta?) : String {
        return WorkflowGson.get().toJson(model)
    }
}
