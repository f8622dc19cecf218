package com.syvavia.workflow.extendsions.model.entity.stage

import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.google.gson.JsonObject
import org.joda.time.DateTime

/**
 * One assignee's response to a stage: who, the action they took (label, in its colour), the
 * resulting status, when they completed it (null while it is awaited) and the values they gave.
 */
open class ResponseModel {
    var id: String? = null
    var assignee: WorkflowContact? = null
    var label: String? = null
    var color: String? = null
    var status: String? = null
    var completionTime: DateTime? = null
    var inputValues: JsonObject? = null
}
