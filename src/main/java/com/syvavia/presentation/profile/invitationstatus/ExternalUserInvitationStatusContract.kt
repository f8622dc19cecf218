/*
 * Declares the invitation-status roles: the view receives an ExternalInvitation through
 * setContact, while the presenter declares nothing.
 */
package com.syvavia.presentation.profile.invitationstatus

import com.syvavia.core.model.external.invitation.ExternalInvitation

interface ExternalUserInvitationStatusContract {
    interface View {
        fun setContact(contact: ExternalInvitation)
    }

    interface Presenter {

    }
}
