/*
 * Immutable request that asks for one workflow, identified by its workflowId, to be marked as read
 * under the workflow.markRead method.
 */
package com.syvavia.workflow.extendsions.model.request

import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.google.gson.annotations.SerializedName

import org.immutables.value.Value

@Value.Immutable
abstract class MarkDetailReadRequest : WorkflowRequest {
    @get:SerializedName("workflowId")
    abstract val workflowId: String

    override fun getMethod() = "workflow.markRead"
}
