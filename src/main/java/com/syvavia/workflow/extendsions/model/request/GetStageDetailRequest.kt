/*
 * Immutable request naming a workflow and a stage by id, under the keys workflowId and stageId,
 * for the method workflow.getStageDetail.
 */
package com.syvavia.workflow.extendsions.model.request

import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.google.gson.annotations.SerializedName
import org.immutables.value.Value

@Value.Immutable
abstract class GetStageDetailRequest : WorkflowRequest {
    @SerializedName("workflowId")
    abstract fun getWorkflowId(): String

    @SerializedName("stageId")
    abstract fun getStageId(): String

    override fun getMethod(): String {
        return "workflow.getStageDetail"
    }
}
