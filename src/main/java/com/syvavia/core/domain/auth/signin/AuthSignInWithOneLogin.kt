/*
 * Signs in with a one-login token: resolves the default endpoint's HTTP address, signs in through
 * the token repository, then connects the socket once sign-in completes. The chain is subscribed
 * on the IO scheduler, and an error at any step ends it.
 */
package com.syvavia.core.domain.auth.signin

import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.auth.AuthDomain
import com.syvavia.core.domain.socket.HttpAddress
import com.syvavia.core.domain.socket.action.SocketConnect

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AuthSignInWithOneLogin @Inject constructor(
    private val authDomain: AuthDomain,
    private val socketConnect: SocketConnect,
    private val httpAddress: HttpAddress
) {

  fun execute(token: String, cp: ClientProperties): Completable {
    return httpAddress.execute(cp.defaultHttpEndpoint())
        .flatMapCompletable { authDomain.tokenRepository.signInWithOneLogin(token, cp, it) }
        .andThen(socketConnect.execute(cp))
        .subscribeOn(Schedulers.io())
  }

}
