/*
 * Models an invitation between users of two networks, with inviter and invitee ids and network
 * ids, status, token, metadata and both networks. Each nullable field has a require accessor that
 * substitutes an empty string, false or a new object, so readers never get null. contactUserId
 * relies on these accessors to pick the other party.
 */
package com.syvavia.core.model.external.invitation

import androidx.core.util.ObjectsCompat

import com.syvavia.common.api.IdentifiableEntity
import com.syvavia.core.model.external.ExternalNetwork

class ExternalInvitation(override var _id: String) : IdentifiableEntity {

    constructor() : this("this_entity_has_no_id")

    var createdAt: String? = ""
    var updatedAt: String? = ""
    var status: String? = ""
    var token: String? = ""
    var inviterId: String? = ""
    var inviterNid: String? = ""
    var inviteeId: String? = ""
    var inviteeNid: String? = ""
    var lastInvitationSent: String? = ""
    var deleted: Boolean? = false
    var meta: ExternalInvitationMeta? = ExternalInvitationMeta()
    var inviterNetwork: ExternalNetwork? = ExternalNetwork()
    var inviteeNetwork: ExternalNetwork? = ExternalNetwork()

    fun requireCreatedAt() = createdAt.orEmpty()
    fun requireUpdatedAt() = updatedAt.orEmpty()
    fun requireStatus() = status.orEmpty()
    fun requireToken() = token.orEmpty()
    fun requireInviterId() = inviterId.orEmpty()
    fun requireInviterNid() = inviterNid.orEmpty()
    fun requireInviteeId() = inviteeId.orEmpty()
    fun requireInviteeNid() = inviteeNid.orEmpty()
    fun requireLastInvitationSent() = lastInvitationSent.orEmpty()
    fun requireDeleted() = deleted ?: false
    /**
     * A null meta, inviterNetwork or inviteeNetwork yields a new object on every call, and that
     * object is not stored back on this invitation, so changes made to it are lost.
     */
    fun requireMeta() = meta ?: ExternalInvitationMeta()
    fun requireInviterNetwork() = inviterNetwork ?: ExternalNetwork()
    fun requireInviteeNetwork() = inviteeNetwork ?: ExternalNetwork()

    /**
     * Returns the other party's id: the invitee id when myUserId is the inviter, and otherwise the
     * inviter id, even when myUserId matches neither.
     */
    fun contactUserId(myUserId: String): String {
        // Null-safe comparison; e.g. myUserId "a" with inviter "a" and invitee "b" returns "b".
        return if (ObjectsCompat.equals(myUserId, requireInviterId())) {
            requireInviteeId()
        } else {
            requireInviterId()
        }
    }

}
