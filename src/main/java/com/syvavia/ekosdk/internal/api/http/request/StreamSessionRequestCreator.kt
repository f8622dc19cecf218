/*
 * Turns each stored watch session into one StreamSession, in the same order.
 */
package com.syvavia.ekosdk.internal.api.http.request

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter
import com.syvavia.ekosdk.stream.entity.EkoStreamSessionEntity

/**
 * Builds the report of stored watch sessions, with their times as ISO-8601 text.
 */
internal class StreamSessionRequestCreator(private val sessions: List<EkoStreamSessionEntity>) {

    fun create(): StreamSessionRequest {
        // One converter serves every session of this call.
        val times = DateTimeTypeConverter()
        // An empty session list gives a request with an empty "sessions" list.
        return StreamSessionRequest(sessions.map {
            StreamSession.create(
                it.sessionId,
                it.streamId,
                times.dateTimeToString(it.startTime),
                times.dateTimeToString(it.endTime),
                it.watchSeconds,
                it.resolution
            )
        })
    }
}
