/*
 * Outcome of one reconnect attempt, as produced by SocketConnectWithResult.
 */
package com.syvavia.core.domain.socket.action

enum class SocketReconnectionStatus {
    SUCCESS,
    INVALID_TOKEN,
    FAIL
}
