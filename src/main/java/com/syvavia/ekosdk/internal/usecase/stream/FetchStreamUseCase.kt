/*
 * Starts a server fetch of one stream through a new StreamRepository and exposes only its
 * completion or error.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import com.syvavia.ekosdk.internal.repository.stream.StreamRepository
import io.reactivex.Completable

internal class FetchStreamUseCase {

    fun execute(streamId: String): Completable {
        return StreamRepository().fetchStream(streamId)
    }

}
