/*
 * Gets a fresh access token string: it resolves the default HTTP endpoint from the client
 * properties, then hands that address and the properties to the token repository.
 */
package com.syvavia.core.domain.auth.token

import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.auth.AuthDomain
import com.syvavia.core.domain.socket.HttpAddress
import io.reactivex.Single
import javax.inject.Inject

class AuthTokenFresh @Inject constructor(
  private val httpAddress: HttpAddress,
  private val authDomain: AuthDomain
) {

  fun execute(clientProperties: ClientProperties): Single<String> {
    // If resolving the address fails, flatMap never calls the repository and the error goes
    // straight to the subscriber.
    return httpAddress.execute(clientProperties.defaultHttpEndpoint())
      .flatMap { http ->
        authDomain.tokenRepository.freshAccessToken(clientProperties, http)
      }
  }
}
