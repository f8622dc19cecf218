/*
 * Rejects an invitation through the repository, stores the JSON it returns, then emits it.
 */
package com.syvavia.core.domain.external.invitation

import com.syvavia.core.domain.external.ExternalDomain
import com.syvavia.core.model.external.invitation.ExternalInvitation
import io.reactivex.Single
import javax.inject.Inject
import org.json.JSONObject

class ExternalInvitationReject
@Inject constructor(private val externalDomain: ExternalDomain) {

  // The result is emitted only after createOrUpdate completes; if either call fails, the Single
  // fails with that error.
  fun execute(invitation: ExternalInvitation): Single<JSONObject> = externalDomain.invitationRepository
      .reject(invitation)
      .flatMap { result ->
        externalDomain.invitationRepository
            .createOrUpdate(result)
            .andThen(Single.just(result))
      }
}
