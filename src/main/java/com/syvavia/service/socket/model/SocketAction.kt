/*
 * Contract for anything that names the backend endpoint a socket call targets.
 */
package com.syvavia.service.socket.model

interface SocketAction {
    val endpoint: String
}
