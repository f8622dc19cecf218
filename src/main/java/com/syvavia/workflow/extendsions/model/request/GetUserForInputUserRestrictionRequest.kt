/*
 * Immutable request with the same three ids as the valid-users request (workflowId, inputId and
 * stageId), sent as workflow.getInputUserRestriction. Only getMethod tells the two classes apart.
 */
package com.syvavia.workflow.extendsions.model.request

import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.google.gson.annotations.SerializedName
import org.immutables.value.Value

@Value.Immutable
abstract class GetUserForInputUserRestrictionRequest : WorkflowRequest {
    @SerializedName("workflowId")
    abstract fun getWorkflowId(): String

    @SerializedName("inputId")
    abstract fun getInputId(): String

    @SerializedName("stageId")
    abstract fun getStageId(): String

    override fun getMethod(): String {
        return "workflow.getInputUserRestriction"
    }
}
