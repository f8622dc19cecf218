/*
 * Encodes an outgoing RPC call as frame text: a two-character prefix built from message type and
 * RPC code, a pipe, then JSON holding the id, the method endpoint and the params.
 */
package com.syvavia.service.socket.model

import com.syvavia.service.socket.RxSocketExclusionStrategy
import com.google.gson.GsonBuilder

class RxSocketMessage internal constructor(
    override val id: Int,
    override val request: SocketMessageRequest
) : SocketMessage {

    override fun toBackendFormat(): String {
        val map = mapOf(
            "id" to id,
            "m" to request.action.endpoint,
            "p" to request.params
        )

        // A new serializer is built on each call, and the exclusion strategy applies to params.
        val contentString = GsonBuilder().setExclusionStrategies(RxSocketExclusionStrategy()).create().toJson(map)

        // With MESSAGE '4' and RPC_MESSAGE '1', id 7 gives text that starts 41| and then the JSON.
        return "${RxSocketMessageType.MESSAGE}${RxSocketMessageCode.RPC_MESSAGE}|$contentString"
    }
}
