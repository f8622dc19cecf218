package com.syvavia.core.model.external.invitation

/**
 * Extra data of an invitation, stored in the meta_ columns of ExternalInvitation.
 */
class ExternalInvitationMeta {
    var email: String? = ""

    fun requireEmail() = email.orEmpty()
}
