/*
 * Immutable request for workflow.validateStageUserRestrictionSelection. It mirrors the
 * starting-input validation request but finds the input by workflow id and stage id instead of by
 * template id.
 */
package com.syvavia.workflow.extendsions.model.request

import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.syvavia.workflow.extendsions.model.workflowdirectory.WorkflowDirectoryDataModel
import com.google.gson.annotations.SerializedName
import org.immutables.value.Value

@Value.Immutable
abstract class GetValidateUserForInputUserRestrictionRequest : WorkflowRequest {
    @SerializedName("selectAll")
    abstract fun getSelectAll(): Boolean

    @SerializedName("workflowId")
    abstract fun getWorkflowId(): String

    @SerializedName("inputId")
    abstract fun getInputId(): String

    @SerializedName("stageId")
    abstract fun getStageId(): String

    /**
     * Neither this list nor selectAll is checked against the other, and an empty list is accepted.
     */
    @SerializedName("entities")
    abstract fun getEntities(): List<WorkflowDirectoryDataModel>

    override fun getMethod(): String {
        return "workflow.validateStageUserRestrictionSelection"
    }
}
