/*
 * Signs in with trueIdToken and nonce. The socket is first disconnected with a logged-out reason,
 * then the default HTTP endpoint is resolved and passed to the token repository's signInWithTrue.
 * The socket is reconnected only after that completes.
 */
package com.syvavia.core.domain.auth.signin

import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.auth.AuthDomain
import com.syvavia.core.domain.network.NetworkDisconnectionReason
import com.syvavia.core.domain.socket.HttpAddress
import com.syvavia.core.domain.socket.SocketDomain
import com.syvavia.core.domain.socket.action.SocketConnect
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AuthSignInWithTrue @Inject constructor(
        private val authDomain: AuthDomain,
        private val socketConnect: SocketConnect,
        private val httpAddress: HttpAddress,
        private val socketDomain: SocketDomain
) {

    /**
     * networkId defaults to null, but cp has no default and comes after it, so a caller that omits
     * networkId must pass cp by name. The null is forwarded unchanged.
     */
    fun execute(
            trueIdToken: String,
            nonce: String,
            networkId: String? = null,
            cp: ClientProperties
    ): Completable {
        // An error from disconnect, endpoint lookup or sign-in ends the chain before the
        // reconnect, and all of it subscribes on the io scheduler.
        return socketDomain.repository.disconnect(NetworkDisconnectionReason.USER_LOGGED_OUT)
                .flatMap { httpAddress.execute(cp.defaultHttpEndpoint()) }
                .flatMapCompletable { http ->
                    authDomain.tokenRepository.signInWithTrue(
                            trueIdToken = trueIdToken,
                            nonce = nonce,
                            networkId = networkId,
                            cp = cp,
                            httpEndpoint = http
                    )
                }
                .andThen(socketConnect.execute(cp))
                .subscribeOn(Schedulers.io())
    }
}
