/*
 * Removes an external contact by user id, stores the JSON the repository returns, then emits it.
 */
package com.syvavia.core.domain.external.invitation

import com.syvavia.core.domain.external.ExternalDomain
import io.reactivex.Single
import javax.inject.Inject
import org.json.JSONObject

class ExternalInvitationRemove
@Inject constructor(private val externalDomain: ExternalDomain) {

  // Takes only a user id, unlike the invitation-based calls; the reply still goes through
  // createOrUpdate before it is emitted.
  fun execute(userId: String): Single<JSONObject> = externalDomain.invitationRepository
      .removeExternalContact(userId)
      .flatMap { result ->
        externalDomain.invitationRepository
            .createOrUpdate(result)
            .andThen(Single.just(result))
      }
}
