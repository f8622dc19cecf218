/*
 * Maps server-level requests to their RPC action strings. Each constant's string is returned
 * unchanged by getAction.
 */
package com.syvavia.Stream.requests

enum class ServerRequestAction(private val action: String) : RPCAction {

    GET_DEFAULT_AVATAR("v0/server.getDefaultUserIcon"),
    GET_FILE_ICON("v0/server.getFileIcon"),
    IS_FILE_TYPE_SUPPORTED("v0/server.isFileTypeSupported"),
    /**
     * This one points to the notification_center service, not server.
     */
    GET_UNREAD_COUNT("v0/notification_center.getUnreadCount"),
    GET_PASSWORD_POLICY_MESSAGE("network.getPasswordPolicyHintMessage");

    override fun getAction(): String {
        return action
    }
}
