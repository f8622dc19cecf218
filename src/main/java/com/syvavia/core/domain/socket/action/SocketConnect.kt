/*
 * Starts a socket connection only when the user is authenticated and the current socket state
 * allows it. Otherwise it completes without doing anything. The authentication check and the first
 * state event are fetched in parallel and zipped together. When both allow it, a repository lock
 * is taken, and then the socket address and a fresh access token are fetched together and passed
 * to the repository's connect. The whole chain is subscribed on the io scheduler.
 */
package com.syvavia.core.domain.socket.action

import com.syvavia.common.rx.zipper.PairZipper
import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.auth.AuthIsAuthenticated
import com.syvavia.core.domain.auth.token.AuthTokenFresh
import com.syvavia.core.domain.socket.SocketAddress
import com.syvavia.core.domain.socket.SocketDomain
import com.syvavia.service.socket.SocketConnectionState
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SocketConnect @Inject constructor(
    private val isUserAuthenticated: AuthIsAuthenticated,
    private val socketDomain: SocketDomain,
    private val authTokenFresh: AuthTokenFresh,
    private val socketAddress: SocketAddress
) {

    fun execute(clientProperties: ClientProperties): Completable {
        return Single
            .zip(userAuthenticated(), currentConnectionState(), PairZipper())
            .flatMapCompletable { (authenticated, connectionState) ->
                attemptToConnect(authenticated, connectionState, clientProperties)
            }
            .subscribeOn(Schedulers.io())
    }

    private fun attemptToConnect(
        userAuthenticated: Boolean,
        connectionState: SocketConnectionState,
        clientProperties: ClientProperties
    ): Completable {
        // When either check fails, the result is an immediate completion, so callers cannot tell a
        // skipped connect from a finished one.
        return if (readyToConnect(userAuthenticated, connectionState)) {
            requestConnection(clientProperties)
        } else {
            Completable.complete()
        }
    }

    private fun requestConnection(clientProperties: ClientProperties): Completable {
        // The address and token are requested only after lockForConnection completes, because
        // andThen subscribes to them at that point. If the lock fails, the connect never runs.
        return socketDomain.repository.lockForConnection()
            .andThen(zipConnectionData(clientProperties))
            .flatMapCompletable { (endpoint, accessToken) ->
                connect(endpoint, accessToken, clientProperties)
            }
    }

    private fun socketAddress(clientProperties: ClientProperties): Single<String> {
        return socketAddress.execute(clientProperties.defaultHttpEndpoint())
    }

    private fun zipConnectionData(clientProperties: ClientProperties): Single<Pair<String, String>> {
        // The pair is ordered as (endpoint, accessToken), which matches the destructuring in
        // requestConnection. The endpoint comes from the default HTTP endpoint.
        return Single.zip(
            socketAddress(clientProperties),
            authTokenFresh.execute(clientProperties),
            PairZipper()
        )
    }

    private fun userAuthenticated(): Single<Boolean> {
        return isUserAuthenticated.execute()
    }

    private fun currentConnectionState(): Single<SocketConnectionState> {
        // Only the first state event is used. If the stream completes without emitting, INACTIVE
        // is used, and readiness then depends on INACTIVE.isReadyToConnect().
        return socketDomain.repository.onStateEvent()
            .first(SocketConnectionState.INACTIVE)
    }

    private fun connect(
        endpoint: String,
        accessToken: String,
        clientProperties: ClientProperties
    ): Completable {
        return socketDomain.repository.connect(endpoint, accessToken, clientProperties)
    }

    private fun readyToConnect(
        userAuthenticated: Boolean,
        connectionState: SocketConnectionState
    ): Boolean {
        return userAuthenticated && connectionState.isReadyToConnect()
    }
}
