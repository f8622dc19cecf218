/*
 * Immutable request with the same template id and input id as the starting valid-users request.
 * Only its method name, workflow.getStartingInputUserRestriction, sets it apart.
 */
package com.syvavia.workflow.extendsions.model.request

import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.google.gson.annotations.SerializedName
import org.immutables.value.Value

@Value.Immutable
abstract class GetUserForStartingInputUserRestrictionRequest : WorkflowRequest {
    @SerializedName("templateId")
    abstract fun getTemplateId(): String

    @SerializedName("inputId")
    abstract fun getInputId(): String

    override fun getMethod(): String {
        return "workflow.getStartingInputUserRestriction"
    }
}
