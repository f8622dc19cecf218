/*
 * Signs in with a username, password and domain, then connects the socket, all subscribed on the
 * IO scheduler. Both branches first resolve the default endpoint's HTTP address and pass it to the
 * token repository. The sign-in must complete before the socket connect is subscribed, and any
 * error ends the chain.
 */
package com.syvavia.core.domain.auth.signin

import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.auth.AuthDomain
import com.syvavia.core.domain.socket.HttpAddress
import com.syvavia.core.domain.socket.action.SocketConnect

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AuthSignInWithCredentials @Inject constructor(
    private val authDomain: AuthDomain,
    private val socketConnect: SocketConnect,
    private val httpAddress: HttpAddress
) {

  @SuppressWarnings("Detekt.LongParameterList")
  fun execute(
      username: String,
      password: String,
      networkId: String?,
      isMultipleNetwork: Boolean,
      domain: String,
      cp: ClientProperties
  ): Completable {
    // Only the multiple-network call takes networkId, which may be null; the single-network branch
    // ignores it.
    return if (isMultipleNetwork) {
      httpAddress.execute(cp.defaultHttpEndpoint())
          .flatMapCompletable {
            authDomain.tokenRepository.signInWithCredentialsMultipleNetwork(
                username,
                password,
                networkId,
                domain,
                cp,
                it
            )
          }
          .andThen(socketConnect.execute(cp)).subscribeOn(Schedulers.io())
    } else {
      httpAddress.execute(cp.defaultHttpEndpoint()).flatMapCompletable {
        authDomain.tokenRepository.signInWithCredentials(username, password, domain, cp, it)
      }.andThen(socketConnect.execute(cp)).subscribeOn(Schedulers.io())
    }
  }

}
