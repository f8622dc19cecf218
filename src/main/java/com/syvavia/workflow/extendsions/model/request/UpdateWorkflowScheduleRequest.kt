/*
 * Immutable request that updates a workflow schedule: it names the setting and template, and
 * carries start, end and due dates as strings, a repeat option, priority, initial input and time
 * zone.
 */
package com.syvavia.workflow.extendsions.model.request

import com.syvavia.workflow.extendsions.model.entity.schedule.WorkflowScheduleRepeatOption
import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import org.immutables.value.Value

@Value.Immutable
abstract class UpdateWorkflowScheduleRequest : WorkflowRequest {
    @get:SerializedName("dueDate")
    abstract val dueDate: String

    @get:SerializedName("endedAt")
    abstract val endedAt: String

    @get:SerializedName("initialInput")
    abstract val initialInput: JsonObject

    @get:SerializedName("priority")
    abstract val priority: Int

    @get:SerializedName("repeat")
    abstract val repeat: WorkflowScheduleRepeatOption

    @get:SerializedName("settingId")
    abstract val settingId: String

    @get:SerializedName("startedAt")
    abstract val startedAt: String

    @get:SerializedName("templateId")
    abstract val templateId: String

    /**
     * The JSON key is lowercase timezone, while SubmitDailyLogRequest uses timeZone; keep each key
     * exactly as written.
     */
    @get:SerializedName("timezone")
    abstract val timezone: String

    override fun getMethod() = "workflow.updateWorkflowSchedule"
}
