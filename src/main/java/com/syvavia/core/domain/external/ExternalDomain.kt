/*
 * Holds the invitation and phone repositories in one injected object, so each use case needs one
 * dependency; internal keeps them inside this module.
 */
package com.syvavia.core.domain.external

import com.syvavia.core.model.external.invitation.ExternalInvitationRepository
import com.syvavia.core.model.external.phone.ExternalPhoneRepository
import javax.inject.Inject

data class ExternalDomain @Inject constructor(
    internal val invitationRepository: ExternalInvitationRepository,
    internal val phoneRepository: ExternalPhoneRepository
)
