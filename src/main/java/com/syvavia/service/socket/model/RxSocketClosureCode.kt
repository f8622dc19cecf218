/*
 * Named integer close codes for the reasons a socket connection was closed.
 */
package com.syvavia.service.socket.model

object RxSocketClosureCode {
    const val LOGOUT = 1000
    const val FAILURE = 1001
    const val PACKET_TYPE_CLOSE = 1002
    const val BACKGROUND = 1003
    const val RECONNECT = 4006
    const val FORCE_LOGOUT_FROM_SERVER = 1005
}
