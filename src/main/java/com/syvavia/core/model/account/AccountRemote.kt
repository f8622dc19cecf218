/*
 * Sends the logout request through the socket manager and returns the server reply as a Single.
 */
package com.syvavia.core.model.account

import com.syvavia.service.socket.RxSocketManager
import com.syvavia.service.socket.model.SocketMessageRequest
import com.syvavia.service.socket.model.data.SocketMessageData
import io.reactivex.Single

class AccountRemote(private val socketManager: RxSocketManager) {

    fun logout(isMultipleNetwork: Boolean): Single<SocketMessageData> {
        // Multiple-network sessions use the v1 endpoint; every other case takes the plain logout
        // action.
        val action = when {
            isMultipleNetwork -> AccountEndpoint.Socket.MULTIPLE_NETWORK_LOGOUT
            else -> AccountEndpoint.Socket.LOGOUT
        }
        return socketManager.send(SocketMessageRequest(action))
    }

}
