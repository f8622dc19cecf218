/*
 * Contract for an outgoing request that has an id and can turn itself into backend frame text.
 */
package com.syvavia.service.socket.model

interface SocketMessage {
    val id: Int
    val request: SocketMessageRequest

    fun toBackendFormat(): String
}
