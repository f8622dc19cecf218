package com.syvavia.Stream.requests

/**
 * Maps the workflow unread-count request to its action string.
 */
enum class WorkflowRequestAction(private val action: String) : RPCAction {

    GET_UNREAD_COUNT("workflow.getUnreadCount");

    override fun getAction(): String {
        return action
    }
}
