/*
 * Keeps local stream-session records in the user database and moves them through the sync states
 * PENDING, SYNCING and SYNCED. Sessions are inserted by createStreamSession. Callers mark a batch
 * as syncing, then as synced or failed. A failure returns the rows to PENDING with a higher retry
 * count and deletes any past MAX_RETRY. resetSyncState hands SYNCING and PENDING to the DAO's
 * updateSyncState.
 */
package com.syvavia.ekosdk.internal.repository.stream

import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.stream.StreamSessionSyncState
import com.syvavia.ekosdk.stream.entity.EkoStreamSessionEntity
import io.reactivex.Flowable
import org.joda.time.DateTime

internal class StreamSessionRepository : EkoObjectRepository() {

    /**
     * With no argument, all three states are queried, which covers every state named here.
     */
    fun getStreamSessionCollection(): Flowable<List<EkoStreamSessionEntity>> {
        return UserDatabase.get().streamSessionDao()
            .getAll(arrayOf(StreamSessionSyncState.PENDING.key, StreamSessionSyncState.SYNCING.key, StreamSessionSyncState.SYNCED.key))
    }

    fun getStreamSessionCollection(syncStateArray: Array<StreamSessionSyncState>): Flowable<List<EkoStreamSessionEntity>> {
        val syncState: List<String> = syncStateArray.map { it.key }
        return UserDatabase.get().streamSessionDao().getAll(syncState.toTypedArray())
    }

    fun getById(sessionId: String): Flowable<EkoStreamSessionEntity> {
        return UserDatabase.get().streamSessionDao().getById(sessionId)
    }

    fun resetSyncState() {
        UserDatabase.get().streamSessionDao().updateSyncState(StreamSessionSyncState.SYNCING, StreamSessionSyncState.PENDING)
    }

    /**
     * syncState and retryCount are not set here, so the entity's defaults apply.
     */
    fun createStreamSession(sessionId: String, streamId: String, title: String, startedAt: DateTime, resolution: String) {
        val streamSession: EkoStreamSessionEntity = EkoStreamSessionEntity().also {
            it.sessionId = sessionId
            it.streamId = streamId
            it.title = title
            it.startTime = startedAt
            it.resolution = resolution
        }

        UserDatabase.get().streamSessionDao().insert(streamSession)
    }

    fun updateStreamSession(streamEntity: EkoStreamSessionEntity) {
        UserDatabase.get().streamSessionDao().update(streamEntity)
    }

    /**
     * Changes the given objects in place, then writes the whole list in one update call.
     */
    fun markAsSyncing(streamEntities: List<EkoStreamSessionEntity>) {
        streamEntities.forEach { it.syncState = StreamSessionSyncState.SYNCING.key }
        UserDatabase.get().streamSessionDao().update(streamEntities)
    }

    fun markAsSynced(streamEntities: List<EkoStreamSessionEntity>) {
        streamEntities.forEach { it.syncState = StreamSessionSyncState.SYNCED.key }
        UserDatabase.get().streamSessionDao().update(streamEntities)
    }

    /**
     * Example: a row failing with retryCount 3 goes to 4, and since 4 > 3 it is deleted. A row at
     * 2 goes to 3 and is kept as PENDING.
     */
    fun markAsFailed(streamEntities: List<EkoStreamSessionEntity>) {
        streamEntities.forEach {
            it.syncState = StreamSessionSyncState.PENDING.key
            it.retryCount += 1
        }
        UserDatabase.get().streamSessionDao().update(streamEntities)
        // Runs after the update, so a row over the limit is first written with its new count and
        // then removed.
        deleteIfExceedRetry(streamEntities)
    }

    private fun deleteIfExceedRetry(streamEntities: List<EkoStreamSessionEntity>) {
        streamEntities.forEach {
            if (it.retryCount > MAX_RETRY) {
                // Delete the entity from the database if retry count is exceeded
                UserDatabase.get().streamSessionDao().delete(it)
            }
        }
    }
}
