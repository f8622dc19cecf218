/*
 * Lists the RPC actions for external contacts and invitations. Each constant carries the versioned
 * action path that getAction hands to the RPC layer.
 */
package com.syvavia.internetwork.data

import com.syvavia.Stream.requests.RPCAction

enum class InterNetworkAction(private val action: String) : RPCAction {
    GET_EXTERNAL_CONTACTS("v0/user.getExternalContacts"),
    INVITE_BY_EMAIL("v0/internetwork.inviteByEmail"),
    GET_RECEIVED_INVITATIONS("v0/internetwork.getReceivedInvitations"),
    GET_SENT_INVITATIONS("v0/internetwork.getSentInvitations"),
    ACCEPT_INVITATION("v0/internetwork.acceptInvitation"),
    REJECT_INVITATION("v0/internetwork.rejectInvitation"),
    RESEND_INVITATION("v0/internetwork.resendEmail"),
    DELETE_INVITATION("v0/internetwork.deleteInvitation"),
    REMOVE_EXTERNAL_CONTACT("v0/user.removeExternalId");

    /**
     * Returns the stored path string, not the constant's name.
     */
    override fun getAction(): String = action
}
