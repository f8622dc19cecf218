/*
 * Obtains a fresh access token in two steps: first it resolves the HTTP address for the client's
 * default endpoint, then it passes that address with the client properties to the multi-token
 * repository.
 */
package com.syvavia.core.domain.auth.multitoken

import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.auth.AuthDomain
import com.syvavia.core.domain.socket.HttpAddress

import io.reactivex.Single

import javax.inject.Inject

class AuthTokenMultiFresh @Inject constructor(
    private val httpAddress: HttpAddress,
    private val authDomain: AuthDomain
) {
  fun execute(clientProperties: ClientProperties): Single<String> {
    return httpAddress
        .execute(clientProperties.defaultHttpEndpoint())
        .flatMap {
          authDomain.tokenMultiRepository
              .freshAccessToken(clientProperties, it)
        }
  }
}
