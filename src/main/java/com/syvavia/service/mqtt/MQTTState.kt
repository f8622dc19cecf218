/*
 * Connection lifecycle states, with checks for connected, ready for a new connect, and settled
 * rather than in-progress states.
 */
package com.syvavia.service.mqtt

enum class MQTTState {
    INACTIVE,
    CONNECTION_REQUESTED,
    CONNECTING,
    CONNECTED,
    DISCONNECT_REQUESTED,
    DISCONNECTING,
    DISCONNECTED,
    UNKNOWN;

    fun isConnected(): Boolean {
        return this == CONNECTED
    }

    fun isReadyToConnect(): Boolean {
        return when (this) {
            // CONNECTION_REQUESTED, CONNECTING and CONNECTED return false.
            INACTIVE, DISCONNECT_REQUESTED, DISCONNECTED, DISCONNECTING, UNKNOWN -> true
            else -> false
        }
    }

    fun isFinal(): Boolean {
        return when (this) {
            INACTIVE, CONNECTED, DISCONNECTED -> true
            else -> false
        }
    }
}
