/*
 * Immutable request answering one stage of a workflow: it names the workflow, the stage and the
 * chosen action, and carries the input values under workflow.response.
 */
package com.syvavia.workflow.extendsions.model.request

import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import org.immutables.value.Value

@Value.Immutable
abstract class RespondWorkflowRequest : WorkflowRequest {
    @get:SerializedName("workflowId")
    abstract val workflowId: String

    @get:SerializedName("stageId")
    abstract val stageId: String

    @get:SerializedName("actionId")
    abstract val actionId: String

    /**
     * Free-form JSON object; its keys and values are not checked here.
     */
    @get:SerializedName("inputValues")
    abstract val inputValues: JsonObject

    override fun getMethod() = "workflow.response"
}
