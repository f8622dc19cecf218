/*
 * Clears the stored Amity SC token, but only after HttpAddress has resolved the client's default
 * HTTP endpoint.
 */
package com.syvavia.core.domain.auth.amitysctoken

import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.auth.AuthDomain
import com.syvavia.core.domain.socket.HttpAddress
import io.reactivex.Completable
import javax.inject.Inject

class AuthAmitySCTokenClear
@Inject constructor(
  private val authDomain: AuthDomain,
  private val httpAddress: HttpAddress
) {
  fun execute(cp: ClientProperties): Completable {
    return httpAddress.execute(cp.defaultHttpEndpoint())
        .flatMapCompletable {
          authDomain.amitySCTokenRepository.clear()
        }
  }
}
