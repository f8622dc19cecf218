/*
 * Pairs a required streamId with a required format string for the
 * "v3/video-streaming.getVideoStreamingUrl" socket method.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class GetStreamURLRequest(
    var streamId: String,
    var format: String
) : SocketRequest {
    override fun method(): String = "v3/video-streaming.getVideoStreamingUrl"
}
