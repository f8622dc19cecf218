/*
 * Requests a fresh Amity SC token, first resolving the client's default HTTP endpoint through
 * HttpAddress.
 */
package com.syvavia.core.domain.auth.amitysctoken

import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.auth.AuthDomain
import com.syvavia.core.domain.socket.HttpAddress
import com.syvavia.core.model.auth.amitysctoken.AuthAmitySCToken
import io.reactivex.Single
import javax.inject.Inject

class AuthAmitySCTokenFresh @Inject constructor(
  private val authDomain: AuthDomain,
  private val httpAddress: HttpAddress
) {
  fun execute(cp: ClientProperties): Single<AuthAmitySCToken> {
    return httpAddress.execute(cp.defaultHttpEndpoint())
        .flatMap {
          authDomain.amitySCTokenRepository.freshAmitySCToken(cp, it)
        }
  }
}
