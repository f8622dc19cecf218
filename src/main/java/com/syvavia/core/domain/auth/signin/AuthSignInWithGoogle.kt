/*
 * Signs in with a Google id token in the same order as the other sign-in actions: resolve the
 * default endpoint's HTTP address, sign in through the token repository, then connect the socket,
 * with everything subscribed on the IO scheduler.
 */
package com.syvavia.core.domain.auth.signin

import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.auth.AuthDomain
import com.syvavia.core.domain.socket.HttpAddress
import com.syvavia.core.domain.socket.action.SocketConnect

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AuthSignInWithGoogle @Inject constructor(
    private val authDomain: AuthDomain,
    private val socketConnect: SocketConnect,
    private val httpAddress: HttpAddress
) {

  fun execute(
      googleIdToken: String,
      networkId: String?,
      isMultipleNetwork: Boolean,
      cp: ClientProperties
  ): Completable {
    // The flag picks the repository call; networkId reaches only the multiple-network variant, and
    // it may be null there.
    return if (isMultipleNetwork) {
      httpAddress.execute(cp.defaultHttpEndpoint()).flatMapCompletable {
        authDomain.tokenRepository.signInWithGoogleMultipleNetwork(googleIdToken, networkId, cp, it)
      }.andThen(socketConnect.execute(cp)).subscribeOn(Schedulers.io())
    } else {
      httpAddress.execute(cp.defaultHttpEndpoint()).flatMapCompletable {
        authDomain.tokenRepository.signInWithGoogle(googleIdToken, cp, it)
      }.andThen(socketConnect.execute(cp)).subscribeOn(Schedulers.io())
    }
  }

}
