/*
 * Immutable request carrying one template id under the JSON key templateId, for the method
 * workflow.getTemplateDetail.
 */
package com.syvavia.workflow.extendsions.model.request

import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.google.gson.annotations.SerializedName
import org.immutables.value.Value

@Value.Immutable
abstract class GetTemplateDetailRequest : WorkflowRequest {
    @SerializedName("templateId")
    abstract fun getTemplateId(): String

    override fun getMethod(): String {
        return "workflow.getTemplateDetail"
    }
}
