/*
 * Builds a snapshot of one stream's broadcast details by starting a fetch, then mapping the first
 * value of the stream's observation.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import com.elvivik.socialcloud.sdk.streamapi.PartialStreamData
import com.elvivik.socialcloud.sdk.video.stream.AmityStream
import io.reactivex.Single

internal class GetStreamDataUseCase {

    fun execute(streamId: String): Single<PartialStreamData> {
        // The fetch starts as soon as execute is called, independently of the returned Single and
        // whether or not it is ever subscribed.
        FetchStreamUseCase()
            .execute(streamId)
            .subscribe()
        return ObserveStreamUseCase()
            .execute(streamId)
            .firstOrError()
            .map {
                // A missing resolution falls back to SD, broadcastingUrl is null when there is no
                // broadcaster data, and isLive holds only for status LIVE.
                PartialStreamData(
                    streamId = streamId,
                    isLive = it.getStatus() == AmityStream.Status.LIVE,
                    resolution = it.getResolution() ?: "SD",
                    broadcastingUrl = it.getBroadcasterData()?.url
                )
            }
    }

}
