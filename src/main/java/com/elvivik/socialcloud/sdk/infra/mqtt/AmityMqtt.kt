/*
 * Keeps one MQTT 3 connection over TLS on port 443 for the account currently stored in the local
 * database, and passes each incoming publish to a listener chosen by its event type. init watches
 * the current account and calls connect for every emission that carries an access token. A
 * successful connect records the client in activeClient and attaches listeners that decode
 * messages and retire the client once its account turns inactive. subscribe and unsubscribe use
 * whichever client is active when they run, and fail if there is none. Automatic reconnection is
 * on by default, but the disconnect listener turns it off for clients that are no longer active or
 * that the broker rejected with an auth-related code.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt

import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.elvivik.socialcloud.sdk.core.events.AmityTopic
import com.elvivik.socialcloud.sdk.infra.mqtt.listener.MqttEventListeners
import com.elvivik.socialcloud.sdk.infra.mqtt.payload.MqttPayload
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.internal.api.EkoEndpoint
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import com.google.common.base.Strings
import com.hivemq.client.mqtt.MqttClient
import com.hivemq.client.mqtt.MqttGlobalPublishFilter
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.mqtt3.Mqtt3RxClient
import com.hivemq.client.mqtt.mqtt3.exceptions.Mqtt3ConnAckException
import com.hivemq.client.mqtt.mqtt3.message.connect.connack.Mqtt3ConnAckReturnCode
import com.hivemq.client.mqtt.mqtt3.message.subscribe.Mqtt3Subscribe
import com.hivemq.client.mqtt.mqtt3.message.unsubscribe.Mqtt3Unsubscribe
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

object AmityMqtt {

    const val TAG: String = "AmityMqtt"

    /**
     * Bundles the id, account and client so later checks can compare this exact instance by
     * identity rather than by client id, which several connections may share.
     */
    data class AuthenticatedMqttClient(
        val clientId: String,
        val account: EkoAccount,
        val mqttClient: Mqtt3RxClient
    )

    /**
     * The only client whose messages are dispatched and the one that subscribe and unsubscribe act
     * on; it is set only after a successful connect.
     */
    private var activeClient: AuthenticatedMqttClient? = null

    // connects whenever the current account has an access token
    fun init() {
        // Every qualifying emission starts a new connection, and the previous client is not
        // disconnected here. It is retired later, when its account becomes inactive or when it
        // receives a message while another client is active.
        EkoDatabase.get()
            .accountDao()
            .currentAccountFlowable
            .filter { !Strings.isNullOrEmpty(it.accessToken) }
            .doOnNext { connect(it) }
            .doOnError {

            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    internal fun connect(
        account: EkoAccount
    ) {
        val clientId = generateClientId(account)
        val client = initMqttClient(clientId)
        // The user's mid becomes the MQTT username; if no user row exists, the username is the
        // empty string.
        val mid = UserDatabase.get().userDao().getByIdNow(account.userId)?.mid ?: ""

        // With cleanSession false, the broker keeps the session for this client id across
        // reconnects. keepAlive is in seconds.
        client
            .connectWith()
            .cleanSession(false)
            .simpleAuth()
            .username(mid)
            .password(account.accessToken.toByteArray())
            .applySimpleAuth()
            .keepAlive(60)
            .applyConnect()
            .ignoreElement()
            .doOnComplete { 
                // activeClient changes only after the broker accepts the connection, so until then
                // getCurrentClient still returns the old client or an error.
                activeClient = AuthenticatedMqttClient(clientId, account, client)
                addClientListeners(activeClient!!)
            }
            .doOnError {

            }
            .subscribe()
    }

    // connect always with cleansession=false
    private fun generateClientId(newAccount: EkoAccount): String {
        // The client id is the device id, so every account on the device connects under the same
        // id. Under MQTT, the broker drops an existing connection when a new one uses its id.
        return newAccount.deviceId
    }

    private fun initMqttClient(clientId: String): Mqtt3RxClient {
        val client =
            MqttClient.builder()
                .useMqttVersion3()
                .identifier(clientId)
                .serverHost(EkoEndpoint.getMqttUrl())
                .serverPort(443)
                .sslWithDefaultConfig()
                .automaticReconnectWithDefaultConfig()
                .addConnectedListener {

                }
                .addDisconnectedListener {
                    // stop reconnecting an obsolete client or one rejected by the broker

                    val cause = it.cause
                    // While a different client is active, a disconnect counts as obsolete, so it
                    // stops reconnecting even when the cause is transient.
                    val isSameClient = activeClient == null || activeClient?.clientId == clientId
                    // These return codes cannot be cured by retrying. Any other cause, such as a
                    // network loss, leaves automatic reconnection running.
                    val isTerminalAuthError =
                        if (cause is Mqtt3ConnAckException) {
                            val code = cause.mqttMessage.returnCode
                            code === Mqtt3ConnAckReturnCode.IDENTIFIER_REJECTED ||
                                code === Mqtt3ConnAckReturnCode.UNSUPPORTED_PROTOCOL_VERSION ||
                                code === Mqtt3ConnAckReturnCode.BAD_USER_NAME_OR_PASSWORD ||
                                code === Mqtt3ConnAckReturnCode.NOT_AUTHORIZED
                        } else false

                    if (!isSameClient || isTerminalAuthError) {
                        // Cancels the pending reconnect. For example, if client A disconnects
                        // after client B has become active, isSameClient is false and A stays
                        // down.
                        it.reconnector.reconnect(false)
                    }
                }
                .buildRx()
        return client
    }

    internal fun obsoleteClient(authClient: AuthenticatedMqttClient) {
        // Client ids are shared per device, so only the very same client instance clears it.
        val isCurrentClient = activeClient === authClient
        if (isCurrentClient) {
            // the obsolete client is no longer the active one
            activeClient = null
        }

        // The disconnect is sent even when authClient was not the current client. Its errors are
        // dropped.
        authClient
            .mqttClient
            .disconnect()
            .subscribeOn(Schedulers.io())
            .doOnError {

            }
            .subscribe()
    }

    private fun createEventSubscription(
        authClient: AuthenticatedMqttClient,
    ): Disposable {
        val disposable = authClient.mqttClient
            .publishes(MqttGlobalPublishFilter.ALL)
            .subscribeOn(Schedulers.io())
            .doOnNext { mqtt3Msg ->
                if (activeClient !== authClient) {
                    obsoleteClient(authClient)
                    return@doOnNext
                }

                try {
                    // The bytes are decoded with the platform default charset before JSON parsing.
                    val message = String(mqtt3Msg.payloadAsBytes)
                    Timber.tag(TAG).d("received event: ${message}")
                    val payload =
                        EkoGson.get()!!
                            .fromJson(message, MqttPayload::class.java)
                    // Event types with no registered listener are ignored, and a payload with null
                    // data is skipped. Parse or listener exceptions are caught so one bad message
                    // does not end the publish stream.
                    val typeListener = MqttEventListeners.map[payload.eventType]
                    typeListener?.onEvent(payload.data ?: return@doOnNext)
                } catch (_: Exception) {
                }
            }
            .doOnError {

            }
            .subscribe()
        return disposable
    }

    // dispatches events until the client's account becomes inactive
    internal fun addClientListeners(authClient: AuthenticatedMqttClient) {
        val userId = authClient.account.userId
        val disposable = CompositeDisposable()
        // Emits only once the account is inactive. At that point both subscriptions in this
        // composite are torn down.
        disposable.add(
            EkoDatabase.get()!!.accountDao()
                .getByIdFlowable(userId)
                .filter { !it.isActive }
                .doOnNext {
                    // Clearing first disposes this watcher and the event subscription, so no more
                    // events are dispatched while the client disconnects.
                    disposable.clear()
                    obsoleteClient(authClient)
                }
                .doOnEach {
                }
                .subscribe()
        )
        // Added to the same composite so that the clear above also ends message dispatch.
        disposable.add(createEventSubscription(authClient))
    }

    /**
     * activeClient is read when this method is called, not when the returned Single is subscribed.
     */
    internal fun getCurrentClient(): Single<Mqtt3RxClient> {
        val client = activeClient?.mqttClient
            if (client != null) {
                return Single.just(client)
            } else {
                return Single.error(
                    AmityException.create(
                        "Failed to subscribe",
                        error = AmityError.UNKNOWN
                    )
                )
            }
        }


    // subscribes the active client to each topic of mqttTopic
    fun subscribe(
        mqttTopic: AmityTopic
    ): Completable {
        // Each topic from generateTopic is subscribed with QoS 1 on the client active at that
        // moment. The first failure ends the Completable with a generic AmityException, and the
        // broker's own error is replaced.
        return mqttTopic
            .generateTopic()
            .flatMapCompletable { topic ->
                getCurrentClient().flatMapCompletable {
                    val subscription = Mqtt3Subscribe
                        .builder()
                        .topicFilter(topic)
                        .qos(MqttQos.AT_LEAST_ONCE)
                        .build()

                    it.subscribe(subscription).doOnSuccess {
                        Timber.tag(TAG).d("Subscribed to "  + topic)
                    }.onErrorResumeNext {
                        Timber.tag(TAG).e("Failed to subscribe " + topic)
                        Single.error(
                            AmityException.create(
                                "Failed to subscribe",
                                error = AmityError.UNKNOWN
                            )
                        )
                    }.ignoreElement()
                }
            }
    }

    fun unsubscribe(
        mqttTopic: AmityTopic
    ): Completable {
        return mqttTopic
            .generateTopic()
            .flatMapCompletable { topic ->
                getCurrentClient().flatMapCompletable {
                    val subscription = Mqtt3Unsubscribe
                        .builder()
                        .topicFilter(topic)
                        .build()

                    // Unlike subscribe, unsubscribe errors reach the caller unchanged.
                    it.unsubscribe(subscription)
                }
            }
    }
}
