/*
 * Describes the voip.reject call, which carries only a key. Instances are made through
 * builder(key).build().
 */
package com.syvavia.voip.internal.socket.request

class RejectRequest private constructor(
    val key: String
) : VoipRequest {

    override val method = "v2/voip.reject"

    companion object {
        fun builder(key: String) = Builder(key)
    }

    class Builder(val key: String) {
        fun build(): RejectRequest {
            return RejectRequest(key)
        }
    }

}
