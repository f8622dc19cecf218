/*
 * Immutable request naming one workflow schedule by its setting id, under the JSON key settingId,
 * for the method workflow.deleteWorkflowSchedule.
 */
package com.syvavia.workflow.extendsions.model.request

import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.google.gson.annotations.SerializedName
import org.immutables.value.Value

@Value.Immutable
abstract class DeleteWorkflowScheduleRequest : WorkflowRequest {
    @SerializedName("settingId")
    abstract fun getSettingId(): String

    override fun getMethod(): String {
        return "workflow.deleteWorkflowSchedule"
    }
}
