/*
 * Pairs each app-level connection state with the socket state and the MQTT state of the same
 * meaning, so either transport's state can be turned into one shared enum.
 */
package com.syvavia.core.model.connectionstate

import com.syvavia.service.mqtt.MQTTState
import com.syvavia.service.socket.SocketConnectionState

enum class ConnectionState(
    val socket: SocketConnectionState,
    val mqtt: MQTTState
) {
    INACTIVE(SocketConnectionState.INACTIVE, MQTTState.INACTIVE),
    CONNECTION_REQUESTED(SocketConnectionState.CONNECTION_REQUESTED, MQTTState.CONNECTION_REQUESTED),
    CONNECTING(SocketConnectionState.CONNECTING, MQTTState.CONNECTING),
    CONNECTED(SocketConnectionState.CONNECTED, MQTTState.CONNECTED),
    DISCONNECT_REQUESTED(
        SocketConnectionState.DISCONNECT_REQUESTED,
        MQTTState.DISCONNECT_REQUESTED
    ),
    DISCONNECTING(SocketConnectionState.DISCONNECTING, MQTTState.DISCONNECTING),
    DISCONNECTED(SocketConnectionState.DISCONNECTED, MQTTState.DISCONNECTED),
    UNKNOWN(SocketConnectionState.UNKNOWN, MQTTState.UNKNOWN);

    companion object {

        fun fromSocketState(state: SocketConnectionState): ConnectionState {
            // Matches by constant name, not identity: a socket state maps to the entry whose
            // socket constant has the same name, and any name with no match gives UNKNOWN.
            return values().find { it.socket.name == state.name } ?: UNKNOWN
        }

        /**
         * This overload takes an MQTT state and matches it on the mqtt constant's name, again
         * falling back to UNKNOWN.
         */
        fun fromSocketState(state: MQTTState): ConnectionState {
            return values().find { it.mqtt.name == state.name } ?: UNKNOWN
        }
    }

    /**
     * Connectivity is judged from the socket state only; the mqtt state is not consulted.
     */
    fun isConnected() = socket.isConnected()
}
