/*
 * Runs a socket connect, then waits for the first final connection state and turns it into a
 * reconnection status. CONNECTED maps to SUCCESS, and every other final state maps to FAIL. A
 * NetworkSocketNotAuthenticatedException from upstream becomes INVALID_TOKEN, and any other error
 * becomes FAIL.
 */
package com.syvavia.core.domain.socket.action

import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.network.NetworkSocketNotAuthenticatedException
import com.syvavia.core.domain.socket.event.SocketOnStateChanged
import com.syvavia.core.model.connectionstate.ConnectionState
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SocketConnectWithResult @Inject constructor(
    private val socketConnect: SocketConnect,
    private val socketOnStateChanged: SocketOnStateChanged
) {

    fun execute(clientProperties: ClientProperties): Single<SocketReconnectionStatus> {

        return socketConnect
            .execute(clientProperties)
            .andThen(socketOnStateChanged.execute())
            .filter { it.socket.isFinal() }
            .first(ConnectionState.DISCONNECTED)
            .map { it.asReconnectionStatus() }
            .onErrorReturn { it.convertThrowableToReconnectStatus() }
            .doOnSuccess { it.throwErrorIfAuthorizedButDisconnectedOrFailed() }
            .observeOn(Schedulers.io())
    }

    private fun ConnectionState.asReconnectionStatus() = when (this) {
        ConnectionState.CONNECTED -> SocketReconnectionStatus.SUCCESS
        else -> SocketReconnectionStatus.FAIL
    }

    private fun Throwable.convertThrowableToReconnectStatus() = when (this) {
        is NetworkSocketNotAuthenticatedException -> SocketReconnectionStatus.INVALID_TOKEN
        else -> SocketReconnectionStatus.FAIL
    }

    private fun SocketReconnectionStatus.throwErrorIfAuthorizedButDisconnectedOrFailed() {
        if (this == SocketReconnectionStatus.FAIL) throw SocketNotReconnectedException()
    }

    private class SocketNotReconnectedException() : Exception()
}
