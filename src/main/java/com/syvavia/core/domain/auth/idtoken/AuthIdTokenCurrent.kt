/*
 * Returns the repository's current id token as a Maybe, so callers must handle completion with no
 * token.
 */
package com.syvavia.core.domain.auth.idtoken

import com.syvavia.core.domain.auth.AuthDomain
import com.syvavia.core.model.auth.idtoken.AuthIdToken

import io.reactivex.Maybe

import javax.inject.Inject

class AuthIdTokenCurrent @Inject constructor(private val authDomain: AuthDomain) {
  fun execute(): Maybe<AuthIdToken> {
    return authDomain.idTokenRepository
        .currentIdToken()
  }
}
