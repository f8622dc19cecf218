/*
 * Emits the stored auth token once from AuthDomain's token repository, subscribing on the io
 * scheduler so the read runs off the caller's thread.
 */
package com.syvavia.core.domain.auth.token

import com.syvavia.core.domain.auth.AuthDomain
import com.syvavia.core.model.auth.AuthToken
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AuthTokenCurrent @Inject constructor(private val authDomain: AuthDomain) {

  fun execute(): Single<AuthToken> {
    return authDomain.tokenRepository
      .current()
      .subscribeOn(Schedulers.io())
  }
}
