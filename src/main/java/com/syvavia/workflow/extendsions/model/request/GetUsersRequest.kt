/*
 * Immutable request listing user ids for the method user.getList.
 */
package com.syvavia.workflow.extendsions.model.request

import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import org.immutables.value.Value

@Value.Immutable
abstract class GetUsersRequest : WorkflowRequest {

    abstract fun getUserIds(): Array<String>

    override fun getMethod(): String {
        return "user.getList"
    }

}
