package com.syvavia.core.model.socket

import com.syvavia.core.ClientHeaders
import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.network.NetworkDisconnectionReason
import com.syvavia.core.domain.network.NetworkThrowable
import com.syvavia.core.model.network.NetworkOpenMessage
import com.syvavia.core.model.network.NetworkSecondaryToken
import com.syvavia.core.service.mqtt.MQTTConfiguration
import com.syvavia.core.service.rxsocket.RxRpcCallback
import com.syvavia.core.service.rxsocket.TempLiveEventData
import com.syvavia.service.mqtt.MQTTAuthNetwork
import com.syvavia.service.mqtt.MQTTState
import com.syvavia.service.socket.SocketConnectionState
import com.syvavia.service.socket.model.RxSocketAction
import com.syvavia.service.socket.model.RxSocketRequest
import com.syvavia.service.socket.model.SocketMessageRequest
import com.syvavia.service.socket.model.data.SocketMessageData
import com.google.gson.Gson
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import org.eclipse.paho.client.mqttv3.MqttException
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

/**
 * Socket RPC and connection state go through remote. MQTT topics and state go through liveEvent.
 * The last connection attempt time is kept in preferenceStore.
 */
class SocketRepository @Inject internal constructor(
    private val remote: SocketRemote,
    private val liveEvent: SocketLiveEvent,
    private val preferenceStore: SocketPreferenceStore
) {

    /**
     *
     * Triggers socket connection
     *
     * @param endpoint Socket endpoint
     * @param accessToken Access token to be added to the server header
     * @param properties Client properties to be added to the server header
     * */
    fun connect(endpoint: String, accessToken: String, properties: ClientProperties): Completable =
        remote.connect(RxSocketRequest(endpoint, accessToken), ClientHeaders.of(properties, accessToken), properties.certificatePinner())

    /**
     * Disconnect from the network
     *
     * @param disconnectionReason reason for disconnection
     */
    fun disconnect(disconnectionReason: NetworkDisconnectionReason): Single<Boolean> = remote.disconnect(disconnectionReason)

    /**
     * Triggers MQTT configuration, add require authentication info
     *
     * @param configuration mqtt socket configuration
     * @param networkId network id
     * @param networks available networks
     *
     * */
    fun mqttConnect(
        configuration: MQTTConfiguration,
        secondaryToken: NetworkSecondaryToken,
        userId: String,
        networkId: String,
        networks: List<MQTTAuthNetwork>
    ): Completable {
        // All authentication inputs are passed through unchanged to the live-event layer, which
        // owns the MQTT session.
        return liveEvent.connect(configuration, secondaryToken, userId, networkId, networks)
    }

    /**
     * Reconnect to all subscribers
     * */
    fun mqttReconnect(): Completable = liveEvent.reconnect()

    /**
     * Mqtt disconnect
     * */
    fun mqttDisconnect(): Completable = liveEvent.disconnect()

    /**
     *
     * An observable that notifies different mqtt socket states. Useful for monitoring and updating states of socket connection
     * */
    fun onMQTTStateChanged(): Flowable<MQTTState> =
        liveEvent.onStateEvent().toFlowable(BackpressureStrategy.LATEST).map { state -> state.state }


    /**
     * When action is triggered, request is emitted to server when websocket is ready.
     * A next event is emitted when data is received with corresponding id or an error event when it fails to send message.
     *
     * @param messageId Message id representing the action that triggered the request
     * */
    fun onMessageEvent(messageId: Int): Flowable<SocketMessageData> = remote.onMessageEvent(messageId)

    /**
     * Acquires lock to indicate that socket is in the processing step.
     * */
    fun lockForConnection(): Completable = remote.lockForConnection()

    /**
     * Subscribing can throw MqttException synchronously, not through a reactive error.
     */
    @Throws(MqttException::class)
    fun subscribe(topic: Array<String>, qos: Int) = liveEvent.subscribe(topic,qos)

    fun unsubscribe(topic: Array<String>) = liveEvent.unsubscribe(topic)

    @Deprecated(
        message = "legacy support, add case to EntityRepository instead",
        level = DeprecationLevel.WARNING
    )
    /**
     * Only live events matching this endpoint are delivered. LATEST backpressure keeps just the
     * newest event when the subscriber falls behind, so intermediate events can be dropped. Each
     * result is wrapped in a one-element JSONArray to fit the legacy TempLiveEventData shape.
     */
    fun onLiveEvent(endpoint: String): Flowable<TempLiveEventData> = liveEvent
        .onLiveEvent(SocketLiveAction(endpoint))
        .toFlowable(BackpressureStrategy.LATEST)
        .map { TempLiveEventData(it.endpoint(), JSONArray().put(it.jsonResult()), null) }

    @Deprecated(
        message = "legacy support, add case to EntityRepository instead",
        level = DeprecationLevel.WARNING
    )
    /**
     * Same conversion as the endpoint-filtered variant, but for every live event. Slow subscribers
     * see only the latest one.
     */
    fun onLiveEvent(): Flowable<TempLiveEventData> = liveEvent.onLiveEvent()
        .toFlowable(BackpressureStrategy.LATEST)
        .map { TempLiveEventData(it.endpoint(), JSONArray().put(it.jsonResult()), null) }

    @Deprecated(
        message = "legacy support, use onWelcomeMessage instead",
        level = DeprecationLevel.WARNING
    )
    fun onSystemMessage(): Flowable<JSONObject> = remote.onWelcomeEvent()
        .map { json -> JSONObject(json) }

    /**
     * Each emission is parsed as JSON and its "data" object is mapped to NetworkOpenMessage. If
     * "data" is absent or not an object, the emission is skipped. The
     * latestUpdate entity is then always given a fixed placeholder id, overwriting whatever the
     * server sent.
     */
    fun onWelcomeMessage(): Flowable<NetworkOpenMessage> = remote.onWelcomeEvent()
        .map(::JSONObject)
        .filter { it.optJSONObject("data") != null }
        .map { Gson().fromJson(it.optJSONObject("data").toString(), NetworkOpenMessage::class.java) }
        .map { it.apply { it.latestUpdate._id = "this_entity_has_no_id" } }

    fun onStateEvent(): Flowable<SocketConnectionState> =
        remote.onStateEvent().map { state -> state.state }


    /**
     * Every connecting event first saves the current wall-clock time as the last connection
     * attempt. The state is emitted only after that write completes, and a failed write ends the
     * stream with its error.
     */
    fun onConnecting(): Flowable<SocketConnectionState> =
        remote.onConnectingEvent()
        .flatMap { connectingState ->
            preferenceStore.saveLastConnectionAttemptTime(System.currentTimeMillis())
                .andThen(Flowable.just(connectingState.state))
        }

    fun onClosed(): Flowable<SocketConnectionState> =
        remote.onCloseEvent().map { state -> state.state }

    fun onOpened(): Flowable<SocketConnectionState> =
        remote.onOpenEvent().map { state -> state.state }

    /**
     * A failure without an HTTP response reports code 0, so callers cannot tell a transport
     * failure from any real status code.
     */
    fun onFailure(): Flowable<NetworkThrowable> = remote.onFailureEvent()
        .map { NetworkThrowable(it.t, it.response?.code ?: 0) }

    /**
     * The server's reply body is discarded, and only success or failure is reported.
     */
    fun registerPushToken(token: String, providerId: String, isMultipleNetwork: Boolean): Completable =
        remote.registerPushToken(token, providerId, isMultipleNetwork)
            .ignoreElement()

    @Deprecated(
        message = "legacy support",
        replaceWith = ReplaceWith(
            expression = "onMessageEvent",
            imports = ["com.syvavia.core.model.socket.SocketRepository"]
        ),
        level = DeprecationLevel.WARNING
    )
    /**
     * The legacy flag controls how the request's params are parsed. Only the raw result of the
     * reply is kept.
     */
    fun send(endpoint: String, params: Array<Any>, isLegacy: Boolean): Single<RxRpcCallback.Result> =
        remote.send(socketAction(endpoint, params, isLegacy))
            .map { RxRpcCallback.Result(it.result()) }

    @Deprecated("legacy support")
    private fun socketAction(endpoint: String, params: Array<Any>, isLegacy: Boolean) =
        SocketMessageRequest(RxSocketAction(endpoint))
            .params(*params)
            .legacyParsed(isLegacy)
}
