/*
 * Immutable request that starts a workflow from a template, carrying its initial input JSON, a
 * priority and a due date, under workflow.startWorkflow.
 */
package com.syvavia.workflow.extendsions.model.request

import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import org.immutables.value.Value

@Value.Immutable
abstract class StartWorkflowRequest : WorkflowRequest {
    @get:SerializedName("templateId")
    abstract val templateId: String

    @get:SerializedName("initialInput")
    abstract val initialInput: JsonObject

    @get:SerializedName("priority")
    abstract val priority: Int

    /**
     * Plain string; no date format is enforced here.
     */
    @get:SerializedName("dueDate")
    abstract val dueDate: String

    override fun getMethod() = "workflow.startWorkflow"
}
