/*
 * Immutable request listing directory group ids under the JSON key groupIds, for
 * workflow.getDirectoryGroups; this class also accepts an empty list.
 */
package com.syvavia.workflow.extendsions.model.request

import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.google.gson.annotations.SerializedName
import org.immutables.value.Value

@Value.Immutable
abstract class GetGroupsRequest : WorkflowRequest {
    @SerializedName("groupIds")
    abstract fun getGroupIds(): List<String>

    override fun getMethod(): String {
        return "workflow.getDirectoryGroups"
    }
}
