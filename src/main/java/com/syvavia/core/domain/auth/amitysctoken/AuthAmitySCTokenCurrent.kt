/*
 * Reads the current Amity SC token once the client's default HTTP endpoint has been resolved, and
 * returns it as a Maybe.
 */
package com.syvavia.core.domain.auth.amitysctoken

import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.auth.AuthDomain
import com.syvavia.core.domain.socket.HttpAddress
import com.syvavia.core.model.auth.amitysctoken.AuthAmitySCToken
import io.reactivex.Maybe
import javax.inject.Inject

class AuthAmitySCTokenCurrent @Inject constructor(
  private val authDomain: AuthDomain,
  private val httpAddress: HttpAddress
) {
  fun execute(cp: ClientProperties): Maybe<AuthAmitySCToken> {
    return httpAddress.execute(cp.defaultHttpEndpoint())
        .flatMapMaybe {
          authDomain.amitySCTokenRepository.currentAmitySCToken()
        }
  }
}
