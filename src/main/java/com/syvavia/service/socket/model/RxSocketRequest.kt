/*
 * Builds the socket address with the access token as a query parameter, and gives the bare host
 * for cookies.
 */
package com.syvavia.service.socket.model

import com.syvavia.service.logging.Logger

class RxSocketRequest(override val endpoint: String, override val accessToken: String) : SocketRequest {
    override fun address(): String {
        Logger.Service.withTag("RxSocketListener").errorLocal("address: POST: $endpoint/v3")
        return "$endpoint/v3?token=$accessToken"
    }

    override fun domain(): String = endpoint.replace("ws://", "").replace("wss://", "").substringBefore(':')
}
