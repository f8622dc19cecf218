/*
 * Character codes placed after the message type in a frame's prefix.
 */
package com.syvavia.service.socket.model

object RxSocketMessageCode {
    const val WELCOME_MESSAGE = 'X'
    const val RPC_MESSAGE = '1'
}
