/*
 * Repeat settings for a schedule; repeatEvery starts at 0, daysOfWeek null.
 */
package com.syvavia.workflow.extendsions.model.entity.schedule

class WorkflowScheduleRepeatMeta {
    var repeatEvery: Int? = 0
    var daysOfWeek: Array<String>? = null
}
