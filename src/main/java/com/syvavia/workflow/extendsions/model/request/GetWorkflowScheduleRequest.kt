/*
 * Immutable request that names one workflow schedule by setting id, under the key settingId, for
 * workflow.getWorkflowSchedule; the delete request uses the same key.
 */
package com.syvavia.workflow.extendsions.model.request

import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.google.gson.annotations.SerializedName
import org.immutables.value.Value

@Value.Immutable
abstract class GetWorkflowScheduleRequest : WorkflowRequest {

    @SerializedName("settingId")
    abstract fun getSettingId(): String

    override fun getMethod(): String {
        return "workflow.getWorkflowSchedule"
    }
}
