/*
 * Passes on the repository's onInvitation stream with no mapping, filtering or scheduler added
 * here.
 */
package com.syvavia.core.domain.external.invitation

import com.syvavia.core.domain.external.ExternalDomain
import com.syvavia.core.model.external.invitation.ExternalInvitation
import io.reactivex.Flowable
import javax.inject.Inject

class ExternalInvitationOnLiveEvent
@Inject constructor(private val externalDomain: ExternalDomain) {

  fun execute(): Flowable<ExternalInvitation> =
      externalDomain.invitationRepository.onInvitation()
}
