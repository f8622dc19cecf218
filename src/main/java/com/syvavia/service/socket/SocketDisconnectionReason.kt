/*
 * Reasons for closing the socket, each carrying a numeric close code.
 */
package com.syvavia.service.socket

enum class SocketDisconnectionReason(val code: Int) {
    USER_LOGGED_OUT(1001),
    PACKET_TYPE_CLOSE(1002),
    APP_MOVED_BACKGROUND(1003),
    UNKNOWN(1099)
}
