/*
 * Looks up one invitation between the given user and the current user, using both ids.
 */
package com.syvavia.core.domain.external.invitation

import com.syvavia.core.domain.external.ExternalDomain
import com.syvavia.core.model.external.invitation.ExternalInvitation
import io.reactivex.Flowable
import javax.inject.Inject

class ExternalInvitationGet
@Inject constructor(private val externalDomain: ExternalDomain) {

  // toFlowable turns the repository's one-shot lookup into a Flowable for callers that expect a
  // stream.
  fun execute(userId: String, myUserId: String): Flowable<ExternalInvitation> =
      externalDomain.invitationRepository.singleByInviteeOrInviterId(userId, myUserId).toFlowable()
}
