/*
 * Syncs the user's sent invitations and returns a Completable that finishes when the sync does.
 */
package com.syvavia.core.domain.external.invitation

import com.syvavia.core.domain.external.ExternalDomain
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ExternalInvitationSentSync
@Inject constructor(private val externalDomain: ExternalDomain) {

  // subscribeOn(Schedulers.io()) runs the sync on the IO pool, whatever thread subscribes.
  fun execute(myUserId: String): Completable = externalDomain.invitationRepository
      .syncSent(myUserId)
      .subscribeOn(Schedulers.io())
}
