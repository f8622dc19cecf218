package com.syvavia.workflow.extendsions.model.entity.workflow

import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.entity.stage.ResponseModel
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel
import com.google.gson.JsonObject
import org.joda.time.DateTime

/**
 * One passed (or processing) stage of a workflow's timeline: who acted (userId among the
 * assignees), the action and when, and the responses and input values of the stage.
 */
open class StageHistoryModelItem {
    var id: String? = null
    var entityId: String? = null
    var label: String? = null
    var action: String? = null
    var userId: String? = null
    var time: DateTime? = null
    var assignees: ArrayList<WorkflowContact>? = null
    var inputCount: Int = 0
    var responseCount: Int = 0
    var responses: ArrayList<ResponseModel>? = null
    var inputs: ArrayList<TemplateFieldModel>? = null
    var inputValues: JsonObject? = null
}
