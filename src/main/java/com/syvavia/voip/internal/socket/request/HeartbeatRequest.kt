/*
 * Describes the voip.heartbeat call, which carries only a key. The private constructor leaves
 * builder(key).build() as the only way to make one.
 */
package com.syvavia.voip.internal.socket.request

class HeartbeatRequest private constructor(
    val key: String
) : VoipRequest {

    override val method = "v2/voip.heartbeat"

    companion object {
        fun builder(key: String) = Builder(key)
    }

    class Builder(val key: String) {
        fun build(): HeartbeatRequest {
            return HeartbeatRequest(key)
        }
    }

}
