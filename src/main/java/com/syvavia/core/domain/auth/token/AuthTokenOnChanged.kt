package com.syvavia.core.domain.auth.token

import com.syvavia.core.domain.auth.AuthDomain
import com.syvavia.core.model.auth.AuthToken
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AuthTokenOnChanged @Inject constructor(private val authDomain: AuthDomain) {

  /**
   * Emits the stored token and each later change, reading on the io scheduler.
   */
  fun execute(): Flowable<AuthToken> {
    // The token is stored as a single entity under a fixed id
    return authDomain.tokenRepository
        .flowableById("this_entity_has_no_id")
        .subscribeOn(Schedulers.io())
  }
}
