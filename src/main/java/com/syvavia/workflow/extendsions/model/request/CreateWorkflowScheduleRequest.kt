/*
 * Immutable request for workflow.createWorkflowSchedule built from a template id. It carries
 * initial input, priority, due, start and end times, a time zone and a repeat option, each under
 * the JSON key in its annotation.
 */
package com.syvavia.workflow.extendsions.model.request

import com.syvavia.workflow.extendsions.model.entity.schedule.WorkflowScheduleRepeatOption
import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import org.immutables.value.Value

@Value.Immutable
abstract class CreateWorkflowScheduleRequest : WorkflowRequest {
    /**
     * Held as a raw Gson JsonObject, so its contents are not checked by this class.
     */
    @SerializedName("initialInput")
    abstract fun getInitialInput(): JsonObject

    @SerializedName("templateId")
    abstract fun getTemplateId(): String

    @SerializedName("priority")
    abstract fun getPriority(): Int

    /**
     * These times travel as plain strings, and this class does not enforce any format on them.
     */
    @SerializedName("dueDate")
    abstract fun getDueDate(): String

    @SerializedName("startedAt")
    abstract fun getStartedAt(): String

    @SerializedName("endedAt")
    abstract fun getEndedAt(): String

    @SerializedName("timezone")
    abstract fun getTimezone(): String

    @SerializedName("repeat")
    abstract fun getRepeat(): WorkflowScheduleRepeatOption

    override fun getMethod(): String {
        return "workflow.createWorkflowSchedule"
    }
}
