/*
 * Streams lists of invitations sent by the given user straight from the repository, with no
 * filtering or threading added.
 */
package com.syvavia.core.domain.external.invitation

import com.syvavia.core.domain.external.ExternalDomain
import com.syvavia.core.model.external.invitation.ExternalInvitation
import io.reactivex.Flowable
import javax.inject.Inject

class ExternalInvitationSent
@Inject constructor(private val externalDomain: ExternalDomain) {

  fun execute(myUserId: String): Flowable<List<ExternalInvitation>> =
      externalDomain.invitationRepository.sent(myUserId)
}
