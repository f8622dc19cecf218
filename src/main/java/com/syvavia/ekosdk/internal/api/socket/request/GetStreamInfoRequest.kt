/*
 * Holds a required, mutable streamId for the "v3/video-streaming.get" socket method.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class GetStreamInfoRequest(
    var streamId: String
) : SocketRequest {
    override fun method(): String = "v3/video-streaming.get"
}
