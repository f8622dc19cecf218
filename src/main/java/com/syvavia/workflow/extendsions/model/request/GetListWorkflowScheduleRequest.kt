/*
 * Immutable request for workflow.listWorkflowSchedule that sends only the paging values limit and
 * skip, under the same JSON keys; no filter is sent.
 */
package com.syvavia.workflow.extendsions.model.request

import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.google.gson.annotations.SerializedName
import org.immutables.value.Value

@Value.Immutable
abstract class GetListWorkflowScheduleRequest : WorkflowRequest {

    @SerializedName("limit")
    abstract fun getLimit(): Int

    @SerializedName("skip")
    abstract fun getSkip(): Int

    override fun getMethod(): String {
        return "workflow.listWorkflowSchedule"
    }
}
