/*
 * Immutable request holding one id under the JSON key _id, for the method v0/insights.getDailyLog.
 */
package com.syvavia.workflow.extendsions.model.request

import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.google.gson.annotations.SerializedName
import org.immutables.value.Value

@Value.Immutable
abstract class GetDailyLogRequest : WorkflowRequest {
    /**
     * Unlike the other accessors in these requests, this one has no get prefix, so the attribute
     * is named _id as written.
     */
    @SerializedName("_id")
    abstract fun _id(): String

    override fun getMethod(): String {
        return "v0/insights.getDailyLog"
    }
}
