/*
 * Describes the voip.create call for a key and mode. Encryption starts off and only the builder's
 * canEncrypt() turns it on. Gson writes isEncrypted under the name canEncrypt.
 */
package com.syvavia.voip.internal.socket.request

import com.google.gson.annotations.SerializedName

class CreateRequest private constructor(
    val key: String,
    val mode: String,
    @SerializedName("canEncrypt") val isEncrypted: Boolean
) : VoipRequest {

    override val method = "v2/voip.create"

    companion object {
        fun builder(key: String, mode: String) = Builder(key, mode)
    }

    class Builder(val key: String, val mode: String) {

        private var canEncrypt = false

        fun canEncrypt() = apply { this.canEncrypt = true }

        fun build(): CreateRequest {
            return CreateRequest(key, mode, canEncrypt)
        }

    }

}
