/*
 * Deletes an invitation through the repository, then stores the JSON it returns before emitting
 * it.
 */
package com.syvavia.core.domain.external.invitation

import com.syvavia.core.domain.external.ExternalDomain
import com.syvavia.core.model.external.invitation.ExternalInvitation
import io.reactivex.Single
import javax.inject.Inject
import org.json.JSONObject

class ExternalInvitationDelete
@Inject constructor(private val externalDomain: ExternalDomain) {

  // The reply is written through createOrUpdate, not removed locally; Single.just re-emits it only
  // after the write completes, and a write error fails the Single.
  fun execute(invitation: ExternalInvitation): Single<JSONObject> = externalDomain.invitationRepository
      .delete(invitation)
      .flatMap { result ->
        externalDomain.invitationRepository
            .createOrUpdate(result)
            .andThen(Single.just(result))
      }
}
