/*
 * Puts a thin layer over MQTTManager. connect maps the core configuration and a secondary token
 * into the service-level MQTT configuration, then hands it to the manager. Message streams, state
 * streams, subscribe, unsubscribe, reconnect and disconnect go straight to the same manager. Only
 * the manager passed in holds the connection state.
 */
package com.syvavia.core.model.socket

import com.syvavia.core.model.network.NetworkSecondaryToken
import com.syvavia.core.service.mqtt.MQTTConfiguration
import com.syvavia.service.mqtt.MQTTAction
import com.syvavia.service.mqtt.MQTTAuthNetwork
import com.syvavia.service.mqtt.MQTTManager
import com.syvavia.service.mqtt.event.MQTTMessageEvent
import com.syvavia.service.mqtt.event.MQTTStateEvent
import io.reactivex.Completable
import io.reactivex.Observable
import org.eclipse.paho.client.mqttv3.MqttException

class SocketLiveEvent(private val mqttManager: MQTTManager) {

    /**
     * Passes the action as a one-element list, so only messages for that endpoint come through;
     * the no-argument overload below passes no filter.
     */
    fun onLiveEvent(endpoint: MQTTAction): Observable<MQTTMessageEvent> {
        return mqttManager.onMessageEvent(listOf(endpoint))
    }

    fun connect(
        configuration: MQTTConfiguration,
        secondaryToken: NetworkSecondaryToken,
        userId: String,
        networkId: String,
        networks: List<MQTTAuthNetwork>,
    ): Completable {
        // Only the configuration mapping happens here; the returned Completable is the manager's
        // own.
        return mqttManager.connect(mqttConfiguration(configuration, secondaryToken, userId, networkId, networks))
    }

    fun onLiveEvent(): Observable<MQTTMessageEvent> {
        return mqttManager.onMessageEvent()
    }

    /**
     * Converts the manager's state stream with toObservable so it matches the Observable type of
     * the message streams.
     */
    fun onStateEvent(): Observable<MQTTStateEvent> {
        return mqttManager.onStateEvent().toObservable()
    }

    /**
     * Calls the manager directly rather than wrapping the call in a Completable, so a
     * MqttException surfaces synchronously to the caller.
     */
    @Throws(MqttException::class)
    fun subscribe(topic: Array<String>, qos: Int) {
        mqttManager.subscribe(topic, qos)
    }

    fun unsubscribe(topic: Array<String>){
        mqttManager.unsubscribe(topic)
    }

    fun reconnect(): Completable {
        return mqttManager.reconnect()
    }

    fun disconnect(): Completable {
        return mqttManager.disconnect()
    }


    private fun mqttConfiguration(
        configuration: MQTTConfiguration,
        secondaryToken: NetworkSecondaryToken,
        userId: String,
        networkId: String,
        networks: List<MQTTAuthNetwork>
    ): com.syvavia.service.mqtt.MQTTConfiguration {
        // The secondary token is the MQTT access token; broker URL, server id and client id
        // come straight from the core configuration.
        return com.syvavia.service.mqtt.MQTTConfiguration(
            brokerUrl = configuration.brokerUrl,
            serverId = configuration.serverId,
            accessToken = secondaryToken.token,
            clientId = configuration.clientId,
            userId = userId,
            networkId = networkId,
            networks = networks,
        )
    }
}
