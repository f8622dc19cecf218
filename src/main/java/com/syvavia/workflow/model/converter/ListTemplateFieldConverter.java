/*
 * Room type converter that stores a list of template fields as JSON text through the shared Gson
 * instance and reads it back. Null passes through unchanged in both directions.
 */
package com.syvavia.workflow.model.converter;

import androidx.room.TypeConverter;

import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.util.WorkflowGson;
import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ListTemplateFieldConverter {

    @TypeConverter
    public String fromTemplateList(ArrayList<TemplateFieldModel> templateString) {
        if (templateString == null) {
            return (null);
        }else {
            // The anonymous TypeToken subclass keeps the full ArrayList<TemplateFieldModel> type
            // that erasure would drop, so Gson handles each element as a TemplateFieldModel.
            Type listType = new TypeToken<ArrayList<TemplateFieldModel>>() {}.getType();
            return WorkflowGson.Companion.get().toJson(templateString, listType);
        }
    }

    @TypeConverter
    public ArrayList<TemplateFieldModel> toTemplateList(String templateString) {
        if (templateString == null) {
            return (null);
        }else {
            Type listType = new TypeToken<ArrayList<TemplateFieldModel>>() {}.getType();
            // Text that is not valid JSON makes Gson throw instead of returning null, so a
            // corrupted column fails the whole row read.
            ArrayList<TemplateFieldModel> arrObj = WorkflowGson.Companion.get().fromJson(templateString, listType);
            return arrObj;
        }
    }
}
