/*
 * Immutable request carrying one workflow id under the JSON key workflowId for
 * v0/workflow.getWorkflowDetail, whose method name keeps the v0/ prefix.
 */
package com.syvavia.workflow.extendsions.model.request

import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.google.gson.annotations.SerializedName
import org.immutables.value.Value

@Value.Immutable
abstract class GetWorkflowDetailRequest : WorkflowRequest {
    @SerializedName("workflowId")
    abstract fun getWorkflowId(): String

    override fun getMethod(): String {
        return "v0/workflow.getWorkflowDetail"
    }
}
