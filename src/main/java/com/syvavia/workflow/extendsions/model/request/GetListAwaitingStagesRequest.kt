/*
 * Immutable request carrying one workflow id under the JSON key workflowId, sent with the method
 * name workflow.listAwaitingStages.
 */
package com.syvavia.workflow.extendsions.model.request

import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.google.gson.annotations.SerializedName
import org.immutables.value.Value

@Value.Immutable
abstract class GetListAwaitingStagesRequest : WorkflowRequest {
    @SerializedName("workflowId")
    abstract fun getWorkflowId(): String

    override fun getMethod(): String {
        return "workflow.listAwaitingStages"
    }
}
