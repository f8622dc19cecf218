/*
 * Wraps the stream RPC client in Rx calls that create, fetch and dispose a video stream. Creation
 * sends the title, description, the resolution's readable name and an optional thumbnail id, then
 * maps the socket response into a stream id and broadcaster URL. Fetching passes the client's
 * result through unchanged. Disposal drops the response and only reports completion or error.
 */
package com.elvivik.socialcloud.sdk.video

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.elvivik.socialcloud.sdk.streamapi.PartialStreamData
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcasterData
import com.elvivik.socialcloud.sdk.video.request.CreateVideoStreamingRequest
import com.elvivik.socialcloud.sdk.video.request.DisposeVideoStreamingRequest

import io.reactivex.Completable
import io.reactivex.Single

class StreamBroadcasterRepository {

    fun createVideoStreaming(
        title: String,
        description: String,
        resolution: AmityBroadcastResolution,
        thumbnailFileId: String? = null
    ): Single<AmityBroadcasterData> {
        // The resolution enum is sent as its readableName string, not the enum itself.
        return StreamBroadcasterClient.function.rpc(
            CreateVideoStreamingRequest(
                title,
                description,
                resolution.readableName,
                thumbnailFileId
            )
        )
            .map {
                parseBroadcasterData(it)
            }
    }

    fun getVideoStreaming(streamId: String): Single<PartialStreamData> {
        return StreamBroadcasterClient.function.getStreamData(streamId)
    }

    fun disposeVideoStreaming(streamId: String): Completable {
        // ignoreElement discards the response, so callers learn only whether the call succeeded.
        return StreamBroadcasterClient.function.rpc(DisposeVideoStreamingRequest(streamId))
            .ignoreElement()
    }

    /**
     * Both helpers read the first entry of the "videoStreamings" array. An empty array or a
     * missing key throws here, which fails the Single returned by createVideoStreaming.
     */
    private fun parseBroadcasterData(socketResponse: SocketResponse): AmityBroadcasterData {
        val streamId = parseStreamId(socketResponse)
        val url = parseBroadcasterUrl(socketResponse)
        return AmityBroadcasterData(streamId, url)
    }

    private fun parseBroadcasterUrl(socketResponse: SocketResponse): String {
        // Path read is videoStreamings[0].streamerUrl.url.
        return socketResponse.data.get("videoStreamings").asJsonArray[0].asJsonObject
            .getAsJsonObject("streamerUrl")["url"].asString
    }

    private fun parseStreamId(socketResponse: SocketResponse): String {
        return socketResponse.data.get("videoStreamings").asJsonArray[0].asJsonObject["streamId"].asString
    }
}
