/*
 * Immutable request that submits a daily log from a template's input values together with a time
 * zone string.
 */
package com.syvavia.workflow.extendsions.model.request

import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import org.immutables.value.Value

@Value.Immutable
abstract class SubmitDailyLogRequest : WorkflowRequest {
    @get:SerializedName("templateId")
    abstract val templateId: String

    @get:SerializedName("inputValues")
    abstract val inputValues: JsonObject

    @get:SerializedName("timeZone")
    abstract val timeZone: String

    /**
     * Unlike the other requests here, this method name has a v0/insights. prefix instead of
     * workflow.
     */
    override fun getMethod() = "v0/insights.submitDailyLog"
}
