package com.elvivik.socialcloud.sdk.streamapi

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.DateTime

interface StreamFunctionInterface {
    /**
     * Sends an RPC request to the server.
     *
     * @param socketRequest The RPC request to send
     * @return Single Observable, query RPC response
     */
    fun rpc(socketRequest: SocketRequest): Single<SocketResponse>

    /**
     * Returns a Single carrying one String result for the new session.
     */
    fun createStreamSession(
        streamId: String,
        title: String,
        startedAt: DateTime,
        resolution: String
    ): Single<String>

    fun getStreamData(streamId: String): Single<PartialStreamData>

    /**
     * duration may be null; endedAt is always required.
     */
    fun updateStreamSession(
        sessionId: String,
        duration: Long?,
        endedAt: DateTime
    ): Completable

    /**
     * Returns nothing, so callers cannot observe completion or failure.
     */
    fun syncPendingSession()
}
