/*
 * Names the endpoint strings for external invitations. Remote lists socket actions, covering both
 * the three live event names and the request methods, while Event lists the same three event names
 * as MQTT actions.
 */
package com.syvavia.core.model.external.invitation

import com.syvavia.service.mqtt.MQTTAction
import com.syvavia.service.socket.model.SocketAction

interface ExternalInvitationEndpoint {

    enum class Remote(
        override val endpoint: String
    ) : SocketAction {
        // Remote Live Event
        ON_CREATED("invitation.create"),
        ON_REJECTED("invitation.rejected"),
        ON_ACCEPTED("invitation.accepted"),
        // Normal Remote
        INVITE_BY_EMAIL("v0/internetwork.inviteByEmail"),
        RECEIVED("v0/internetwork.getReceivedInvitations"),
        SENT("v0/internetwork.getSentInvitations"),
        ACCEPT("v0/internetwork.acceptInvitation"),
        REJECT("v0/internetwork.rejectInvitation"),
        RESEND("v0/internetwork.resendEmail"),
        DELETE("v0/internetwork.deleteInvitation"),
        REMOVE_EXTERNAL_CONTACT("v0/user.removeExternalId")
    }

    /**
     * Repeats the three ON_ strings from Remote so that the same events can be subscribed to over
     * MQTT.
     */
    enum class Event(
        override val endpoint: String
    ) : MQTTAction {
        // Remote Live Event
        ON_CREATED("invitation.create"),
        ON_REJECTED("invitation.rejected"),
        ON_ACCEPTED("invitation.accepted")
    }

}
