/*
 * Lists the connection lifecycle states. Only CONNECTED counts as connected, and INACTIVE,
 * CONNECTED and DISCONNECTED are final. Every state except CONNECTION_REQUESTED, CONNECTING and
 * CONNECTED counts as ready to connect.
 */
package com.syvavia.service.socket

enum class SocketConnectionState {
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
    return listOf(INACTIVE, DISCONNECT_REQUESTED, DISCONNECTED, DISCONNECTING, UNKNOWN)
        .contains(this)
  }

  fun isFinal(): Boolean {
    return listOf(INACTIVE, CONNECTED, DISCONNECTED).contains(this)
  }
}
