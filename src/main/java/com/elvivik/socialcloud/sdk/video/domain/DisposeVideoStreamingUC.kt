/*
 * Disposes a stream by id through a new repository, completing without a value.
 */
package com.elvivik.socialcloud.sdk.video.domain

import com.elvivik.socialcloud.sdk.video.StreamBroadcasterRepository

import io.reactivex.Completable

class DisposeVideoStreamingUC {

    fun execute(streamId: String): Completable {
        return StreamBroadcasterRepository().disposeVideoStreaming(streamId)
    }
}
