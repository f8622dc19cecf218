/*
 * Adapts RxSocketManager for the core layer. Connect, disconnect, sending and push-token
 * registration are forwarded to it. Its single state stream is split into typed streams by event
 * class. Disconnection reasons from the network domain are matched to socket reasons by numeric
 * code. Callback messages are turned into Flowables that keep only the latest item under
 * backpressure.
 */
package com.syvavia.core.model.socket

import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.network.NetworkDisconnectionReason
import com.syvavia.service.socket.RxSocketManager
import com.syvavia.service.socket.SocketDisconnectionReason
import com.syvavia.service.socket.event.state.SocketCloseEvent
import com.syvavia.service.socket.event.state.SocketConnectingEvent
import com.syvavia.service.socket.event.state.SocketFailureEvent
import com.syvavia.service.socket.event.state.SocketOpenEvent
import com.syvavia.service.socket.event.state.SocketStateEvent
import com.syvavia.service.socket.model.SocketMessageRequest
import com.syvavia.service.socket.model.SocketRequest
import com.syvavia.service.socket.model.data.SocketMessageData
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import okhttp3.CertificatePinner

class SocketRemote(
    private val socketManager: RxSocketManager,
) {
    fun connect(
        socketRequest: SocketRequest,
        headers: Map<String, String>,
        certificatePinner: CertificatePinner?
    ): Completable {
        // The headers and the optional pinner go to the manager unchanged, and a null pinner is
        // passed through as null.
        return socketManager.connect(socketRequest, headers, certificatePinner)
    }

    fun disconnect(networkReason: NetworkDisconnectionReason): Single<Boolean> {
        // The domain reason is translated first, so the manager only ever receives a
        // SocketDisconnectionReason.
        return socketManager.disconnect(disconnectionReason(networkReason))
    }

    fun onMessageEvent(messageId: Int): Flowable<SocketMessageData> {
        // Under backpressure only the newest callback for this message id is kept, and older
        // undelivered ones are dropped.
        return socketManager.onCallbackMessage(messageId).toFlowable(BackpressureStrategy.LATEST)
    }

    fun onWelcomeEvent(): Flowable<String> {
        return socketManager.onWelcomeMessage()
    }

    /**
     * Each typed stream filters the same state stream with ofType, so its subscribers see only
     * events of that class, in the order the manager emits them.
     */
    fun onOpenEvent(): Flowable<SocketOpenEvent> {
        return socketManager.onStateEvent().ofType(SocketOpenEvent::class.java)
    }

    fun onCloseEvent(): Flowable<SocketCloseEvent> {
        return socketManager.onStateEvent().ofType(SocketCloseEvent::class.java)
    }

    fun onConnectingEvent(): Flowable<SocketConnectingEvent> {
        return socketManager.onStateEvent().ofType(SocketConnectingEvent::class.java)
    }

    fun onFailureEvent(): Flowable<SocketFailureEvent> {
        return socketManager.onStateEvent().ofType(SocketFailureEvent::class.java)
    }

    fun onStateEvent(): Flowable<SocketStateEvent> {
        return socketManager.onStateEvent()
    }

    fun registerPushToken(token: String, providerId: String, isMultipleNetwork: Boolean): Single<SocketMessageData> {
        // The multiple-network flag selects the v2 path and otherwise v1 is used. Both send the
        // token and provider id as parameters, in that order.
        val endpoint = if (isMultipleNetwork) {
            SocketEndpoint.REGISTER_DEVICE_FOR_MULTIPLE_NETWORK_PUSH_NOTIFICATIONS
        } else {
            SocketEndpoint.REGISTER_DEVICE_FOR_PUSH_NOTIFICATIONS
        }
        return socketManager.send(SocketMessageRequest(endpoint).params(token, providerId))
    }

    @Deprecated("legacy support")
    fun send(request: SocketMessageRequest): Single<SocketMessageData> {
        return socketManager.send(request)
    }

    fun lockForConnection(): Completable{
        return socketManager.lockForConnection()
    }

    private fun disconnectionReason(disconnectionReason: NetworkDisconnectionReason): SocketDisconnectionReason {
        // Example: a network reason whose code matches no socket reason becomes UNKNOWN. If
        // several socket reasons share a code, the first in declaration order wins.
        return SocketDisconnectionReason.values().firstOrNull { it.code == disconnectionReason.code }
            ?: SocketDisconnectionReason.UNKNOWN
    }

    private fun headers(clientProperties: ClientProperties, accessToken: String): Map<String, String> {
        // Keys are the enum constant names, such as DEVICE_TYPE, not their titles. One language
        // value fills three keys, and USER_ID is set to an empty string whatever the client
        // properties hold.
        return mapOf(
            SocketHeader.DEVICE_TYPE.name to clientProperties.deviceType(),
            SocketHeader.DEVICE_MODEL.name to clientProperties.deviceModel(),
            SocketHeader.DEVICE_NAME.name to clientProperties.deviceName(),
            SocketHeader.DEVICE_VERSION.name to clientProperties.deviceVersion(),
            SocketHeader.DEVICE_ID.name to clientProperties.deviceId(),
            SocketHeader.DEVICE.name to clientProperties.device(),
            SocketHeader.DEVICE_PRODUCT.name to clientProperties.deviceProduct(),

            SocketHeader.APP_ID.name to clientProperties.appId(),

            SocketHeader.LANGUAGE.name to clientProperties.language(),
            SocketHeader.DEVICE_LANGUAGE.name to clientProperties.language(),
            SocketHeader.HTTP_ACCEPT_LANGUAGE.name to clientProperties.language(),

            SocketHeader.GIT_COMMIT_HASH.name to clientProperties.gitCommitHash(),
            SocketHeader.GIT_BRANCH.name to clientProperties.gitBranch(),
            SocketHeader.REALM_VERSION.name to clientProperties.realmVersion(),
            SocketHeader.ANDROID_VERSION.name to clientProperties.androidVersion(),
            SocketHeader.ANDROID_API.name to clientProperties.androidApi(),

            SocketHeader.ACCESS_TOKEN.name to accessToken,
            SocketHeader.USER_ID.name to ""
        )
    }
}
