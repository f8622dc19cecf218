/*
 * Sends invitation requests over the socket connection. Each method builds one
 * SocketMessageRequest from a Remote endpoint plus positional params and returns the socket
 * manager's Single reply. Nothing is written to local storage here; callers receive the raw
 * SocketMessageData.
 */
package com.syvavia.core.model.external.invitation

import com.syvavia.service.socket.RxSocketManager
import com.syvavia.service.socket.model.SocketMessageRequest
import com.syvavia.service.socket.model.data.SocketMessageData

import io.reactivex.Single

class ExternalInvitationRemote(
    private val socketManager: RxSocketManager
) {

    /**
     * The sync calls carry no params, so the request names no user.
     */
    fun syncReceived(): Single<SocketMessageData> =
        socketManager.send(SocketMessageRequest(ExternalInvitationEndpoint.Remote.RECEIVED))

    fun syncSent(): Single<SocketMessageData> =
        socketManager.send(SocketMessageRequest(ExternalInvitationEndpoint.Remote.SENT))

    /**
     * Accept, reject and delete send the invitation id, then its token, in that order; a null
     * token goes out as an empty string.
     */
    fun accept(invitation: ExternalInvitation): Single<SocketMessageData> =
        socketManager.send(
            SocketMessageRequest(ExternalInvitationEndpoint.Remote.ACCEPT)
            .params(
                invitation._id,
                invitation.requireToken()
            )
        )

    fun reject(invitation: ExternalInvitation): Single<SocketMessageData> =
        socketManager.send(
            SocketMessageRequest(ExternalInvitationEndpoint.Remote.REJECT)
            .params(
                invitation._id,
                invitation.requireToken()
            )
        )

    fun delete(invitation: ExternalInvitation): Single<SocketMessageData> =
        socketManager.send(
            SocketMessageRequest(ExternalInvitationEndpoint.Remote.DELETE)
            .params(
                invitation._id,
                invitation.requireToken()
            )
        )

    /**
     * Takes a user id rather than an invitation and sends it as the only param.
     */
    fun removeExternalContact(userId: String): Single<SocketMessageData> =
        socketManager.send(
            SocketMessageRequest(ExternalInvitationEndpoint.Remote.REMOVE_EXTERNAL_CONTACT)
            .params(userId)
        )

    /**
     * Only the email from meta is sent; when meta is null, requireMeta supplies a new
     * ExternalInvitationMeta and that object's email is sent.
     */
    fun inviteByEmail(invitation: ExternalInvitation): Single<SocketMessageData> =
        socketManager.send(
            SocketMessageRequest(ExternalInvitationEndpoint.Remote.INVITE_BY_EMAIL)
            .params(invitation.requireMeta().requireEmail())
        )

    /**
     * Resend sends only the id, without the token.
     */
    fun resend(invitation: ExternalInvitation): Single<SocketMessageData> =
        socketManager.send(
            SocketMessageRequest(ExternalInvitationEndpoint.Remote.RESEND)
            .params(invitation._id)
        )

}
