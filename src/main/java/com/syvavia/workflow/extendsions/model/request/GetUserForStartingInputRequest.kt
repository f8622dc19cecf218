/*
 * Immutable request for workflow.getValidUsersForStartingInput. It finds the input by template id
 * and input id rather than by a workflow and stage.
 */
package com.syvavia.workflow.extendsions.model.request

import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.google.gson.annotations.SerializedName
import org.immutables.value.Value

@Value.Immutable
abstract class GetUserForStartingInputRequest : WorkflowRequest {
    @SerializedName("templateId")
    abstract fun getTemplateId(): String

    @SerializedName("inputId")
    abstract fun getInputId(): String

    override fun getMethod(): String {
        return "workflow.getValidUsersForStartingInput"
    }
}
