/*
 * Asks the network layer to reconnect MQTT, then watches the final MQTT states. A state whose
 * socket reports connected resets the shared backoff. A DISCONNECTED state followed by a connected
 * socket ends the attempt with an exception. retryWhen passes errors to the backoff function, and
 * each item that function emits resubscribes the whole chain, reconnect call included.
 */
package com.syvavia.core.domain.mqtt

import com.syvavia.common.util.util.ResettableBackoff
import com.syvavia.core.domain.network.mqtt.NetworkMQTTReconnect
import com.syvavia.core.domain.socket.event.SocketOnStateChanged
import com.syvavia.core.model.connectionstate.ConnectionState
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MQTTReconnectWithBackOff @Inject constructor(
    private val socketOnStateChanged: SocketOnStateChanged,
    private val mqttReconnect: NetworkMQTTReconnect,
    private val mqttOnFinalStates: MQTTOnFinalStates,
) {

    /**
     * There is one backoff per instance, shared by every execute call, so a reset from any
     * subscription affects all of them. It is built with first delay 1000, max delay 8000 and
     * jitter 200.
     */
    private val resettableBackoff = ResettableBackoff
        .Builder()
        .firstDelay(1000)
        .maxDelay(8000)
        .jitter(200)
        .build()

    /**
     * first(false) takes the first true from socketIsConnected, or false if that stream completes
     * without one. Either value then reaches doOnSuccess.
     */
    fun execute(): Single<Boolean> {
        return mqttReconnect.execute()
            .andThen(mqttOnFinalStates.execute())
            .map(resetBackOffIfMQTTConnected())
            .filter(onlyMQTTIsDisconnected())
            .flatMap { socketIsConnected() }
            .first(false)
            // MQTT still disconnected while the socket is connected: fail so the backoff retries
            .doOnSuccess { throwReconnectedException() }
            .retryWhen(resettableBackoff.asFunction())
            .observeOn(Schedulers.io())
    }

    private fun throwReconnectedException() {
        throw MQTTNotReconnectedException()
    }

    /**
     * The state passes through unchanged. The reset is only a side effect when the state's socket
     * reports connected.
     */
    private fun resetBackOffIfMQTTConnected(): Function<ConnectionState, ConnectionState> {
        return Function { state ->
            if (state.socket.isConnected()) {
                resettableBackoff.reset()
            }
            state
        }
    }

    /**
     * Emits true for each socket state change whose socket is connected and drops the rest.
     */
    private fun socketIsConnected(): Flowable<Boolean> {
        return socketOnStateChanged.execute()
            .map { it.socket.isConnected() }
            .filter { it }
    }

    private fun onlyMQTTIsDisconnected(): Predicate<ConnectionState> {
        return Predicate { it == ConnectionState.DISCONNECTED }
    }

    private class MQTTNotReconnectedException : Exception()
}
