/*
 * Wraps a stream id in an internal socket request whose method string names stream disposal.
 */
package com.elvivik.socialcloud.sdk.video.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal class DisposeVideoStreamingRequest internal constructor(val streamId: String): SocketRequest {

    override fun method(): String {
        return "v3/video-streaming.dispose"
    }
}
