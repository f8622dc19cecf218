/*
 * Describes the voip.getSetting call, which has no parameters. Because the constructor is private,
 * instances come only from builder().build().
 */
package com.syvavia.voip.internal.socket.request

internal class GetSettingsRequest private constructor() : VoipRequest {

    override val method: String = "v2/voip.getSetting"

    companion object {
        fun builder() = Builder()
    }

    class Builder {
        fun build(): GetSettingsRequest {
            return GetSettingsRequest()
        }
    }


}
