/*
 * Holds the title, description, resolution and optional thumbnail file id of a video stream to
 * create over the socket.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

class CreateStreamRequest(
        val title: String,
        val description: String,
        val resolution: String,
        val thumbnailFileId: String? = null
) : SocketRequest {
    override fun method(): String = "v3/video-streaming.create"

}
