/*
 * Immutable request for workflow.getValidDelegators that names one workflow and one entity under
 * the JSON keys workflowId and entityId. The generated builder requires both.
 */
package com.syvavia.workflow.extendsions.model.request

import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.google.gson.annotations.SerializedName
import org.immutables.value.Value

@Value.Immutable
abstract class GetDelegatorsRequest : WorkflowRequest {
    @SerializedName("workflowId")
    abstract fun getWorkflowId(): String

    @SerializedName("entityId")
    abstract fun getEntityId(): String

    override fun getMethod(): String {
        return "workflow.getValidDelegators"
    }
}
