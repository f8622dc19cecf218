package com.syvavia.workflow.extendsions.model.entity.workflow

import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel
import com.google.gson.JsonObject

/**
 * A stage that waits for the current user: its inputs with the values given so far, and the
 * actions that answer it.
 */
open class AwaitingStagesModel {
    var id: String? = null
    var label: String? = null
    var description: String? = null
    var inputs: ArrayList<TemplateFieldModel>? = null
    var inputValues: JsonObject? = null
    var actions: ArrayList<ActionModel>? = null
}
