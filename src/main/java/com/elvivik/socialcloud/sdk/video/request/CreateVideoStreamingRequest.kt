/*
 * Carries the title, description, resolution and optional thumbnail file id as a socket request
 * for the stream-creation method.
 */
package com.elvivik.socialcloud.sdk.video.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

class CreateVideoStreamingRequest internal constructor(val title: String, val description: String, val resolution: String, val thumbnailFileId: String? = null): SocketRequest {

    override fun method(): String {
        return "v3/video-streaming.create"
    }
}
