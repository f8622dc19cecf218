/*
 * Accepts an invitation through the repository, stores the JSON it returns, then emits that JSON.
 */
package com.syvavia.core.domain.external.invitation

import com.syvavia.core.domain.external.ExternalDomain
import com.syvavia.core.model.external.invitation.ExternalInvitation
import io.reactivex.Single
import javax.inject.Inject
import org.json.JSONObject

class ExternalInvitationAccept
@Inject constructor(private val externalDomain: ExternalDomain) {

  // andThen holds the result back until createOrUpdate completes, so callers see it only after it
  // is stored; a failed store fails the Single.
  fun execute(invitation: ExternalInvitation): Single<JSONObject> = externalDomain.invitationRepository
      .accept(invitation)
      .flatMap { result ->
        externalDomain.invitationRepository
            .createOrUpdate(result)
            .andThen(Single.just(result))
      }
}
