/*
 * Immutable request holding a single group id under the JSON key groupId, for the method
 * workflow.getUsersFromDirectory.
 */
package com.syvavia.workflow.extendsions.model.request

import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.google.gson.annotations.SerializedName
import org.immutables.value.Value

@Value.Immutable
abstract class GetUsersFromDirectoryRequest : WorkflowRequest {
    @SerializedName("groupId")
    abstract fun getGroupId(): String

    override fun getMethod(): String {
        return "workflow.getUsersFromDirectory"
    }
}
