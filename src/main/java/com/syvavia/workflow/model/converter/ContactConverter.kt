/*
 * Stores a WorkflowContact in a Room column as JSON text built through WorkflowGson.get().
 */
package com.syvavia.workflow.model.converter

import androidx.room.TypeConverter
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.model.util.WorkflowGson

class ContactConverter {

    @TypeConverter
    fun toContactModel(data: String): WorkflowContact? {

        // Empty text is what fromContactModel writes for a null contact, so it reads back as null.
        if (data.isEmpty()) {
            return null
        }
        return WorkflowGson.get().fromJson(data, WorkflowContact::class.java)
    }

    @TypeConverter
    fun fromContactModel(model: WorkflowContact?): String {

        if (model == null) {
            return ""
        }
        return WorkflowGson.get().toJson(model)
    }
}
