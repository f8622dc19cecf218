/*
 * Contract for a socket connection target: endpoint, token, full address and cookie domain.
 */
package com.syvavia.service.socket.model

interface SocketRequest {
    val accessToken: String
    val endpoint: String
    fun address(): String
    fun domain(): String
}
