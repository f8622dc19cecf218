/*
 * Describes the voip.join call for a key and mode. Unlike the create request, the encryption flag
 * is stored under the name canEncrypt.
 */
package com.syvavia.voip.internal.socket.request

class JoinRequest private constructor(
    val key: String,
    val mode: String,
    val canEncrypt: Boolean
) : VoipRequest {

    override val method = "v2/voip.join"

    companion object {
        fun builder(key: String, mode: String) = Builder(key, mode)
    }

    class Builder(val key: String, val mode: String) {
        /**
         * Stays false unless canEncrypt() runs before build().
         */
        private var canEncrypt = false
        fun canEncrypt() = apply { this.canEncrypt = true }
        fun build(): JoinRequest {
            return JoinRequest(key, mode, canEncrypt)
        }
    }

}
