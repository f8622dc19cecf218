/*
 * Wraps an MQTT client behind Rx streams. connect stores the configuration, lazily builds a client
 * wired to an MQTTCallback that reports back here, then starts an asynchronous connect whose
 * outcome reaches MQTTConnectionListener. Connection state goes out through a BehaviorProcessor
 * that starts INACTIVE and replays the newest state, while incoming messages are relayed through a
 * PublishSubject with no replay. The client reference is shared mutable state: disconnect and
 * onConnectionException clear it so the next connect builds a fresh client. Failures are reported
 * as a Bundle to the analyzer and the logger.
 */
package com.syvavia.service.mqtt

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.Log

import com.syvavia.service.logging.Analyzer
import com.syvavia.service.logging.Logger
import com.syvavia.service.mqtt.event.MQTTMessageEvent
import com.syvavia.service.mqtt.event.MQTTStateEvent

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.subjects.PublishSubject

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException

class MQTTManager(private val context: Context) : MQTTCallback.Listener {
    /**
     * QoS 1 (at least once delivery) is used for every subscription made after a successful
     * connect.
     */
    private val qosLevel: Int = 1

    private var client: MQTTClient? = null
    /**
     * Kept so reconnect can reuse it; disconnect does not clear it.
     */
    private var configuration: MQTTConfiguration? = null
    /**
     * Each new subscriber first receives the latest state, INACTIVE before any connect.
     */
    private val stateProcessor: BehaviorProcessor<MQTTStateEvent> =
        BehaviorProcessor.createDefault(MQTTStateEvent(MQTTState.INACTIVE))
    /**
     * Subscribers only see messages that arrive after they subscribe.
     */
    private val messageSubject: PublishSubject<MQTTMessageEvent> = PublishSubject.create()

    @Synchronized
    fun connect(configuration: MQTTConfiguration): Completable {
        this.configuration = configuration
        // createClient runs first so connectToBroker finds a client; the returned Completable does
        // nothing until subscribed, though the configuration is stored at once.
        return createClient(configuration).andThen(connectToBroker(configuration))
    }

    @Synchronized
    fun reconnect(): Completable {
        // Before any connect there is nothing to reuse, so this fails with
        // MQTTMissingConfigurationException.
        return configuration?.let(::connect)
            ?: Completable.error(MQTTMissingConfigurationException())
    }

    @Synchronized
    fun disconnect(): Completable {
        // The action runs at subscription time, outside the lock that @Synchronized holds only
        // while this method builds it.
        return Completable.fromAction {
            stateProcessor.onNext(MQTTStateEvent(MQTTState.DISCONNECTING))
            // Disconnection is asynchronous; the outcome is reported through
            // MQTTDisconnectionListener, which emits a DISCONNECTED state on success.
            client?.disconnect(null, MQTTDisconnectionListener())
            // Cleared right after the request, so a later connect builds a new client instead of
            // reusing this one.
            client = null
        }
    }

    fun onMessageEvent(endpoints: List<MQTTAction>): Observable<MQTTMessageEvent> {
        // Keeps only events whose endpoint matches one of the given actions; an empty list lets
        // nothing through.
        return onMessageEvent().filter { event ->
            endpoints.any { it.endpoint == event.endpoint() }
        }
    }

    fun onMessageEvent(): Observable<MQTTMessageEvent> {
        return messageSubject
    }

    fun onStateEvent(): Flowable<MQTTStateEvent> {
        // A slow consumer skips intermediate states and gets only the newest.
        return stateProcessor.onBackpressureLatest()
    }

    fun subscribe(topic: Array<String>, qos: Int) {
        // Every topic gets the same qos, e.g. two topics with qos 1 give [1, 1]; does nothing when
        // there is no client.
        client?.subscribe(topic, topic.map { qos }.toIntArray())
    }

    fun unsubscribe(topic: Array<String>) {
        client?.unsubscribe(topic)
    }
    /**
     * MQTTCallback.Listener
     */

    override fun onConnectionException(
        error: MQTTError,
        cause: Throwable?,
        configuration: MQTTConfiguration
    ) {
        // Dropping the client makes the next connect() create a new one; dropped before the state
        // goes out, as a reconnect that the state sets off can connect on this same thread.
        client = null
        stateProcessor.onNext(MQTTStateEvent(MQTTState.DISCONNECTED))

        // The state change above happens either way; reporting only happens when a cause exists.
        cause?.let {
            val bundle = eventBundle(error, it)
            // eventBundle read the ids from the client, which is already null here, so they are
            // overwritten from the failing configuration.
            bundle.putString("user_id", configuration.userId)
            bundle.putString("client_id", configuration.clientId)
            logException(it, bundle)
        }
    }

    override fun onMessageEvent(event: MQTTMessageEvent) {
        messageSubject.onNext(event)
    }

    /**
     * Private
     */

    @SuppressLint("CheckResult")
    private fun logException(throwable: Throwable, bundle: Bundle) {
        // Sent under the "mqtt" event name and also logged as an error.
        Analyzer.Service.with(context).report("mqtt", bundle)
        Logger.Service.noTag().error(throwable)
    }

    private fun eventBundle(error: MQTTError, throwable: Throwable): Bundle {
        val bundle = Bundle()
        bundle.putString("user_id", client?.configuration?.userId)
        bundle.putString("client_id", client?.configuration?.clientId)
        bundle.putString("action_happened", error.problem)
        bundle.putString("reason", throwable.toString())
        // Connectivity at report time, as text such as "has_internet_connection:false".
        bundle.putString("details", "has_internet_connection:${isNetworkAvailable()}")
        return bundle
    }

    private fun createClient(configuration: MQTTConfiguration): Completable {
        return Completable.fromAction {
            // An existing client is kept, so the configuration passed in only takes effect when no
            // client exists yet.
            client = client ?: client(configuration)
        }
    }

    private fun isNetworkAvailable(): Boolean {
        val connectivityManager: ConnectivityManager? =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager?.activeNetworkInfo
        // False when there is no connectivity service or no active network.
        return (activeNetworkInfo != null) && activeNetworkInfo.isConnected
    }

    private fun connectToBroker(configuration: MQTTConfiguration): Completable {
        return tryConnectToBroker(configuration)
    }

    private fun tryConnectToBroker(configuration: MQTTConfiguration): Completable {
        return Completable.fromAction {
            try {
                // Emitted before the call; success or failure arrives later through
                // MQTTConnectionListener.
                stateProcessor.onNext(MQTTStateEvent(MQTTState.CONNECTING))
                client?.connect(options(configuration), null, MQTTConnectionListener(configuration))
            } catch (exception: MqttException) {
                // A synchronous MqttException becomes a DISCONNECTED state and a report instead of
                // an error, so the Completable still completes normally.
                onConnectionException(
                    MQTTError.WHILE_TRYING_TO_CONNECT,
                    exception,
                    configuration
                )
            }
        }
    }

    private fun options(configuration: MQTTConfiguration): MqttConnectOptions {
        val options = MqttConnectOptions()
        // The broker user name is the serverId and the password is the access token.
        options.userName = configuration.serverId
        options.password = configuration.accessToken.toCharArray()
        return options
    }

    private fun client(configuration: MQTTConfiguration): MQTTClient {
        val client = MQTTClient(context, configuration)
        // Passing this manager as listener lets the callback reach onConnectionException and
        // onMessageEvent.
        client.setCallback(MQTTCallback(this, configuration))
        return client
    }

    /**
     * "#" is the MQTT multi-level wildcard, so uid "42" covers everything under user/42/, while
     * the other* forms name one exact topic.
     */
    private fun userTopic(uid: String): String = "user/$uid/#"
    private fun otherUserTopic(uid: String) = "user/$uid/message"

    private fun networkTopic(nid: String): String = "network/$nid/#"
    private fun otherNetworkTopic(nid: String): String = "network/$nid/network.suspend"

    inner class MQTTConnectionListener(val configuration: MQTTConfiguration) :
        IMqttActionListener {
        override fun onSuccess(asyncActionToken: IMqttToken) {
            Logger.Service.withTag(MQTTManager::class.java.simpleName)
                .errorLocal("MQTTConnectionListener.onSuccess")
            // CONNECTED goes out before any subscription is made.
            stateProcessor.onNext(MQTTStateEvent(MQTTState.CONNECTED))

            try {
                // A failure here is only logged and does not stop the per-network subscriptions
                // below.
                client?.let { client ->
                    if (client.isConnected) {
                        client.subscribe(userTopic(configuration.userId), qosLevel)
                        client.subscribe(networkTopic(configuration.networkId), qosLevel)
                    }
                }
            } catch (e: Exception) {
                Log.e(MQTTConnectionListener::class.java.simpleName, "onSuccess! exception  ${e.message}")
            }

            configuration.networks.forEach { network ->
                val userId = network.userId
                // A network with a user id other than our own adds that user's message topic; a
                // null, empty or own id adds the network's suspend topic instead.
                if (!userId.isNullOrEmpty() && network.userId != configuration.userId) {
                    client?.subscribe(otherUserTopic(userId), qosLevel)
                } else {
                    client?.subscribe(otherNetworkTopic(network.networkId), qosLevel)
                }
            }
        }

        override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
            Logger.Service.withTag(MQTTManager::class.java.simpleName)
                .errorLocal("MQTTConnectionListener.onFailure $exception")
            // Unlike onConnectionException, the client is not cleared here, so the next connect
            // reuses it.
            stateProcessor.onNext(MQTTStateEvent(MQTTState.DISCONNECTED))
            logException(exception, eventBundle(MQTTError.WHILE_CONNECTING, exception))
        }
    }

    inner class MQTTDisconnectionListener : IMqttActionListener {
        override fun onSuccess(asyncActionToken: IMqttToken) {
            stateProcessor.onNext(MQTTStateEvent(MQTTState.DISCONNECTED))
        }

        override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
            // No state is emitted on failure, so the last state stays DISCONNECTING.
            logException(exception, eventBundle(MQTTError.WHILE_DISCONNECTING, exception))
        }
    }
}
