/*
 * Immutable request sent with the method name workflow.cancelWorkflow; it carries one workflow id
 * under the JSON key workflowId, which the generated builder requires.
 */
package com.syvavia.workflow.extendsions.model.request

import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.google.gson.annotations.SerializedName
import org.immutables.value.Value

@Value.Immutable
abstract class CancelWorkflowRequest : WorkflowRequest {
    @SerializedName("workflowId")
    abstract fun getWorkflowId(): String

    override fun getMethod(): String {
        return "workflow.cancelWorkflow"
    }
}
