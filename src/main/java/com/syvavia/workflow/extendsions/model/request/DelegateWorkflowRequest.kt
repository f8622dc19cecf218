/*
 * Immutable request sent with the method name workflow.delegate, carrying a workflow id, an entity
 * id and an assignee id under matching JSON keys.
 */
package com.syvavia.workflow.extendsions.model.request

import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.google.gson.annotations.SerializedName
import org.immutables.value.Value

@Value.Immutable abstract class DelegateWorkflowRequest : WorkflowRequest {
    @SerializedName("workflowId")
    abstract fun getWorkflowId(): String

    @SerializedName("entityId")
    abstract fun getEntityId(): String

    /**
     * Required like the other two ids: the Immutables builder fails if any of them is left unset.
     */
    @SerializedName("assigneeId")
    abstract fun getAssigneeId(): String

    override fun getMethod(): String = "workflow.delegate"
}
