/*
 * Single-character frame types; MESSAGE starts outgoing RPC frames built by RxSocketMessage.
 */
package com.syvavia.service.socket.model

object RxSocketMessageType {
    const val OPEN = '0'
    const val CLOSE = '1'
    const val PING = '2'
    const val PONG = '3'
    const val MESSAGE = '4'
    const val UPGRADE = '5'
}
