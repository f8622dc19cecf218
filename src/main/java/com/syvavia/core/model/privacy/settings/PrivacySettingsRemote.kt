/*
 * Sends the GDPR settings request over the shared socket manager. It returns the server's reply as
 * a single message.
 */
package com.syvavia.core.model.privacy.settings

import com.syvavia.service.socket.RxSocketManager
import com.syvavia.service.socket.model.SocketMessageRequest
import com.syvavia.service.socket.model.data.SocketMessageData

import io.reactivex.Single

class PrivacySettingsRemote(
    private val socketManager: RxSocketManager
) {

    fun sync(): Single<SocketMessageData> =
        socketManager.send(
            SocketMessageRequest(PrivacySettingsEndpoint.SYNC)
        )
}
