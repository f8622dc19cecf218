package com.syvavia.workflow.extendsions.model.entity.schedule

/** How a workflow schedule repeats: the WorkflowRepeatOptionType api key, and every how many and on which days. */
class WorkflowScheduleRepeatOption {
    var type: String? = null
    var meta: WorkflowScheduleRepeatMeta? = null
}
