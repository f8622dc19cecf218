package com.syvavia.workflow.extendsions.model.entity.workflow

/**
 * An action button of an awaiting stage (approve, reject...). The server sends id and label; the
 * details screen sets the workflow and stage it answers before sending the response.
 */
open class ActionModel {
    var id: String? = null
    var label: String? = null
    /** The colour of the button's text and border, as "#RRGGBB"; empty for the default blue. */
    var color: String? = null
    var workflowId: String? = null
    var stageId: String? = null
}
