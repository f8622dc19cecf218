/*
 * Resends an invitation, stores the JSON the repository returns, then emits it.
 */
package com.syvavia.core.domain.external.invitation

import com.syvavia.core.domain.external.ExternalDomain
import com.syvavia.core.model.external.invitation.ExternalInvitation
import io.reactivex.Single
import javax.inject.Inject
import org.json.JSONObject

class ExternalInvitationResend
@Inject constructor(private val externalDomain: ExternalDomain) {

  // andThen makes the caller wait until createOrUpdate completes, so the emitted JSON is already
  // stored; a failed store fails the Single.
  fun execute(invitation: ExternalInvitation): Single<JSONObject> = externalDomain.invitationRepository
      .resend(invitation)
      .flatMap { result ->
        externalDomain.invitationRepository
            .createOrUpdate(result)
            .andThen(Single.just(result))
      }
}
