/*
 * Forwards id-token updates to the id-token repository and returns its Completable unchanged; the
 * two overloads differ only in the nonce argument.
 */
package com.syvavia.core.domain.auth.idtoken

import com.syvavia.core.domain.auth.AuthDomain

import io.reactivex.Completable

import javax.inject.Inject

class AuthIdTokenUpdate @Inject constructor(private val authDomain: AuthDomain) {
  fun execute(
      idToken: String,
      idTokenExpiresIn: Long,
      authState: String,
      accessToken: String
  ): Completable {
    return authDomain.idTokenRepository.updateIdToken(idToken, idTokenExpiresIn, authState, accessToken)
  }

  /**
   * The nonce goes between the expiry and the auth state, matching the argument order of the
   * repository overload.
   */
  fun execute(
      idToken: String,
      idTokenExpiresIn: Long,
      nonce: String,
      authState: String,
      accessToken: String
  ): Completable {
    return authDomain.idTokenRepository.updateIdToken(
        idToken,
        idTokenExpiresIn,
        nonce,
        authState,
        accessToken
    )
  }
}
