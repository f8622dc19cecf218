/*
 * Immutable request carrying one workflow id under the JSON key workflowId for the method
 * workflow.markCommentsRead; the generated builder requires the id.
 */
package com.syvavia.workflow.extendsions.model.request

import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.google.gson.annotations.SerializedName
import org.immutables.value.Value

@Value.Immutable
abstract class MarkCommentsReadRequest : WorkflowRequest{

    @SerializedName("workflowId")
    abstract fun getWorkflowId(): String

    override fun getMethod(): String {
        return "workflow.markCommentsRead"
    }
}
