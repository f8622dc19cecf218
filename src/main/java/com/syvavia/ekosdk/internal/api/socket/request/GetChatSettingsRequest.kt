/*
 * Carries an optional param string, null by default, for the "v3/network-settings.getChat" socket
 * method.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class GetChatSettingsRequest(
    var param: String? = null
) : SocketRequest {
    override fun method(): String = "v3/network-settings.getChat"
}
