/*
 * Reconnects after each socket failure. concatMap handles failures one at a time, so a new failure
 * waits until the previous reconnect finishes. A 401 error code first clears the stored access
 * token, and then SocketConnectWithResult runs. Any error, including its FAIL exception, retries
 * the chain with the shared exponential backoff.
 */
package com.syvavia.core.domain.socket.action

import com.syvavia.common.util.RxUtils
import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.auth.AuthDomain
import com.syvavia.core.domain.network.NetworkThrowable
import com.syvavia.core.domain.socket.event.SocketOnFailure
import io.reactivex.Completable
import io.reactivex.Flowable
import javax.inject.Inject

class SocketReconnectOnFailure @Inject constructor(
    private val authDomain: AuthDomain,
    private val socketConnectWithResult: SocketConnectWithResult,
    private val socketOnFailure: SocketOnFailure
) {

    fun execute(clientProperties: ClientProperties): Flowable<SocketReconnectionStatus> {
        return socketOnFailure.execute()
            .concatMap {
                reconnect(clientProperties, it)
            }
    }

    private fun reconnect(
        clientProperties: ClientProperties,
        networkThrowable: NetworkThrowable
    ): Flowable<SocketReconnectionStatus> {
        return clearAccessTokenOnUnauthenticated(networkThrowable.errorCode)
            .andThen(socketConnectWithResult.execute(clientProperties))
            .retryWhen(RxUtils.defaultExponentialBackoff())
            .toFlowable()
    }

    private fun clearAccessTokenOnUnauthenticated(errorCode: Int): Completable {
        return if (errorCode == 401) authDomain.tokenRepository.clearAccessToken()
        else Completable.complete()
    }
}
