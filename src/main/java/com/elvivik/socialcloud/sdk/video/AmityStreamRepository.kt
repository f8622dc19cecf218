/*
 * Entry point for stream queries, single fetches, live observation and stream creation. Each call
 * builds a new use case and returns its Rx result directly.
 */
package com.elvivik.socialcloud.sdk.video

import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution
import com.elvivik.socialcloud.sdk.video.stream.AmityStream
import com.elvivik.socialcloud.sdk.video.stream.AmityStreamQuery
import com.syvavia.ekosdk.internal.usecase.stream.CreateStreamUseCase
import com.syvavia.ekosdk.internal.usecase.stream.FetchStreamUseCase
import com.syvavia.ekosdk.internal.usecase.stream.ObserveStreamUseCase
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class AmityStreamRepository {

    fun getStreams(): AmityStreamQuery.Builder {
        return AmityStreamQuery.Builder()
    }

    @Deprecated("Please use observeStream(streamId: String) instead")
    fun getStream(streamId: String): Flowable<AmityStream> {
        // Kept only as an alias that forwards to observeStream.
        return observeStream(streamId)
    }

    /**
     * Returns a Completable, so the caller learns only whether the fetch succeeded and receives no
     * stream data from it.
     */
    fun fetchStream(streamId: String): Completable {
        return FetchStreamUseCase().execute(streamId)
    }

    fun observeStream(streamId: String): Flowable<AmityStream> {
        return ObserveStreamUseCase().execute(streamId)
    }

    fun createVideoStream(title: String, description: String, resolution: AmityBroadcastResolution, thumbnailFileId: String? = null): Single<AmityStream> {
        // thumbnailFileId defaults to null, so a stream can be created without a thumbnail.
        return CreateStreamUseCase().execute(title, description, resolution, thumbnailFileId)
    }
}
