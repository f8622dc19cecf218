/*
 * Sends an email invitation, stores the JSON the repository returns, then emits it.
 */
package com.syvavia.core.domain.external.invitation

import com.syvavia.core.domain.external.ExternalDomain
import com.syvavia.core.model.external.invitation.ExternalInvitation
import io.reactivex.Single
import javax.inject.Inject
import org.json.JSONObject

class ExternalInvitationInviteByEmail
@Inject constructor(private val externalDomain: ExternalDomain) {

  // The flatMap runs only after the invite call succeeds; the same JSON passes on only once
  // createOrUpdate completes, and either failure ends the Single with that error.
  fun execute(invitation: ExternalInvitation): Single<JSONObject> = externalDomain.invitationRepository
      .inviteByEmail(invitation)
      .flatMap { result ->
        externalDomain.invitationRepository
            .createOrUpdate(result)
            .andThen(Single.just(result))
      }
}
