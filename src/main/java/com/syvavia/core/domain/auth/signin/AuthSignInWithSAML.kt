/*
 * Signs in with a SAML code: the default HTTP endpoint is resolved and passed with the code and
 * client properties to the token repository's SAML sign-in. The socket connect step is subscribed
 * only after that sign-in completes.
 */
package com.syvavia.core.domain.auth.signin

import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.auth.AuthDomain
import com.syvavia.core.domain.socket.HttpAddress
import com.syvavia.core.domain.socket.action.SocketConnect
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AuthSignInWithSAML @Inject constructor(
        private val authDomain: AuthDomain,
        private val socketConnect: SocketConnect,
        private val httpAddress: HttpAddress
) {

    fun execute(
        code: String,
        cp: ClientProperties
    ): Completable {
        // An error from endpoint resolution or sign-in ends the chain before the socket connect
        // runs, and subscription happens on the io scheduler.
        return httpAddress.execute(cp.defaultHttpEndpoint())
            .flatMapCompletable { http ->
                authDomain.tokenRepository.signInWithSAML(
                    code = code,
                    cp = cp,
                    httpEndpoint = http
                )
            }
            .andThen(socketConnect.execute(cp))
            .subscribeOn(Schedulers.io())
    }
}
