/*
 * Immutable request sending a time zone string to v0/insights.getDailyLogForm. Its JSON key is
 * timeZone with a capital Z, unlike the timezone key in the schedule-creation request.
 */
package com.syvavia.workflow.extendsions.model.request

import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.google.gson.annotations.SerializedName
import org.immutables.value.Value

@Value.Immutable
abstract class GetDailyLogTemplateRequest : WorkflowRequest {
    @SerializedName("timeZone")
    abstract fun getTimeZone(): String

    override fun getMethod(): String {
        return "v0/insights.getDailyLogForm"
    }
}
