/*
 * Immutable request naming a workflow and a history id, under the keys workflowId and historyId,
 * for the method workflow.getHistoryStageDetail.
 */
package com.syvavia.workflow.extendsions.model.request

import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.google.gson.annotations.SerializedName
import org.immutables.value.Value

@Value.Immutable
abstract class GetHistoryStageDetailRequest : WorkflowRequest {
    @SerializedName("workflowId")
    abstract fun getWorkflowId(): String

    @SerializedName("historyId")
    abstract fun getHistoryId(): String

    override fun getMethod(): String {
        return "workflow.getHistoryStageDetail"
    }
}
