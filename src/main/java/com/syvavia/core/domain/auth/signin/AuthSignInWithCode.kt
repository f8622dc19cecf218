/*
 * Signs in with an authorization code: resolves the default endpoint's HTTP address, signs in
 * through the token repository against it, then connects the socket. Everything is subscribed on
 * the IO scheduler, and a failed step stops the later ones.
 */
package com.syvavia.core.domain.auth.signin

import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.auth.AuthDomain
import com.syvavia.core.domain.socket.HttpAddress
import com.syvavia.core.domain.socket.action.SocketConnect

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AuthSignInWithCode @Inject constructor(
    private val authDomain: AuthDomain,
    private val socketConnect: SocketConnect,
    private val httpAddress: HttpAddress
) {

  fun execute(authCode: String, cp: ClientProperties): Completable {
    return httpAddress.execute(cp.defaultHttpEndpoint())
        .flatMapCompletable { authDomain.tokenRepository.signInWithCode(authCode, cp, it) }
        .andThen(socketConnect.execute(cp))
        .subscribeOn(Schedulers.io())
  }

}
