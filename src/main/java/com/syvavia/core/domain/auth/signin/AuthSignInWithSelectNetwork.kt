/*
 * Moves the session to another network in four steps. The socket is disconnected with a logged-out
 * reason, the default HTTP endpoint is resolved, and a fresh access token is fetched for it. The
 * token repository's selectNetwork result is then saved through createOrUpdate, and only after
 * that is the socket connected again.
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

class AuthSignInWithSelectNetwork @Inject constructor(
    private val authDomain: AuthDomain,
    private val socketConnect: SocketConnect,
    private val httpAddress: HttpAddress,
    private val socketDomain: SocketDomain
) {

    fun execute(
        networkId: String,
        isSuspended: Boolean,
        cp: ClientProperties
    ): Completable {
        // The value emitted by disconnect is ignored. The token is paired with the endpoint
        // because selectNetwork needs both, and a failure at any step skips the reconnect.
        return socketDomain.repository.disconnect(NetworkDisconnectionReason.USER_LOGGED_OUT)
            .flatMap { httpAddress.execute(cp.defaultHttpEndpoint()) }
            .flatMap { http ->
                authDomain.tokenMultiRepository.freshAccessToken(cp, http)
                    .map { it to http }
            }
            .flatMapCompletable { (accessToken, http) ->
                authDomain.tokenRepository.selectNetwork(accessToken, networkId, isSuspended, http)
                    .flatMapCompletable(authDomain.tokenRepository::createOrUpdate)
            }
            .andThen(socketConnect.execute(cp))
            .subscribeOn(Schedulers.io())
    }
}
