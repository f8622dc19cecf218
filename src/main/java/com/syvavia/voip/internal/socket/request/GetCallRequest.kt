/*
 * Describes the voip.getCall call for a key. voipId stays null unless voipId() is called before
 * build(), so the id is optional.
 */
package com.syvavia.voip.internal.socket.request

internal class GetCallRequest private constructor(
    val key: String,
    val voipId: String?
) : VoipRequest {

    override val method = "v2/voip.getCall"

    companion object {
        fun builder(key: String) = Builder(key)
    }

    class Builder(val key: String) {
        private var voipId: String? = null
        fun voipId(voipId: String) = apply { this.voipId = voipId }
        fun build(): GetCallRequest {
            return GetCallRequest(key, voipId)
        }
    }

}
