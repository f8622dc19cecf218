/*
 * Starts an MQTT reconnect with backoff each time an MQTT disconnect has been paired with a
 * socket-connected event. Reconnect attempts run one after another, and each emits its Boolean
 * result downstream.
 */
package com.syvavia.core.domain.mqtt

import com.syvavia.core.domain.socket.event.SocketOnStateChanged
import com.syvavia.core.model.connectionstate.ConnectionState
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class MQTTReconnectOnFailure @Inject constructor(
    private val socketOnStateChanged: SocketOnStateChanged,
    private val mqttReconnectWithBackOff: MQTTReconnectWithBackOff,
    private val mqttOnDisconnected: MQTTOnDisconnected
) {
    /**
     * concatMap waits for each reconnect Single to finish before it starts the next one.
     */
    fun execute(): Flowable<Boolean> {
        return shouldReconnectMQTT()
            .concatMap { reconnect() }
    }

    /**
     * zip pairs the nth disconnect with the nth socket-connected event, so an event on one side
     * waits until the other side emits.
     */
    private fun shouldReconnectMQTT(): Flowable<Boolean> {
        return Flowable.zip(
            mqttOnDisconnected.execute(),
            socketOnConnected(),
            BiFunction<ConnectionState, ConnectionState, Boolean> { _, _ -> true }
        )
    }

    private fun reconnect(): Flowable<Boolean> {
        return mqttReconnectWithBackOff
            .execute()
            .toFlowable()
    }

    private fun socketOnConnected(): Flowable<ConnectionState> {
        return socketOnStateChanged
            .execute()
            .filter {
                it.socket.isConnected()
            }
    }
}
