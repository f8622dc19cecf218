/*
 * Reads live streams from the local user database as reactive streams and asks the server, over
 * the socket, to fetch or create streams. Every read goes through the stream DAO, adds the
 * thumbnail file and user to each row with attachDataToEntity, then maps the row to AmityStream.
 * The server calls return no stream data directly: fetchStream discards the response, and
 * createStream reads the new stream back from the database by the first id in the response.
 */
package com.syvavia.ekosdk.internal.repository.stream

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution
import com.elvivik.socialcloud.sdk.video.stream.AmityStream
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.CreateStreamConverter
import com.syvavia.ekosdk.internal.api.socket.call.StreamConverter
import com.syvavia.ekosdk.internal.api.socket.request.CreateStreamRequest
import com.syvavia.ekosdk.internal.api.socket.request.GetStreamInfoRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.EkoStreamBoundaryCallback
import com.syvavia.ekosdk.internal.entity.EkoStreamEntity
import com.syvavia.ekosdk.internal.mapper.EkoStreamMapper
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

internal class StreamRepository : EkoObjectRepository() {

    /**
     * The statuses become API keys first, so an empty array pages only IDLE streams. The same keys
     * go to both the DAO query and the boundary callback, so local rows and remote loading use one
     * filter.
     */
    fun getStreamCollection(statuses: Array<AmityStream.Status>): Flowable<PagedList<AmityStream>> {
        val formattedStatuses = getFormattedStatuses(statuses)

        val domainFactory = UserDatabase.get().streamDao().getAll(formattedStatuses)
            .map { attachDataToEntity(it) }
            .map {
                EkoStreamMapper().mapper(it)
            }

        // Handed to the callback as its delaySubject; nothing in this method emits on it.
        val subject = PublishSubject.create<Boolean>()
        val boundaryCallback = EkoStreamBoundaryCallback(
            statuses = formattedStatuses,
            isReconnecting = false,
            pageSize = defaultPageSize,
            delaySubject = subject
        )

        // The one boundary callback is given to both the mapped factory and the collection
        // builder.
        return createRxCollectionWithBoundaryCallback(domainFactory.map(boundaryCallback), boundaryCallback)
    }

    fun observeStream(streamId: String): Flowable<AmityStream> {
        return queryStream(streamId)
    }

    /**
     * Completes when the socket call succeeds and drops the converted response, so callers read
     * the stream through observeStream.
     */
    fun fetchStream(streamId: String): Completable {
        return EkoSocket.call(
            Call
                .create(
                    GetStreamInfoRequest(
                        streamId = streamId
                    ), StreamConverter()
                ))
            .ignoreElement()
    }

    /**
     * The resolution is sent by its readableName, and thumbnailFileId may be left null.
     */
    fun createStream(
        title: String,
        description: String,
        resolution: AmityBroadcastResolution,
        thumbnailFileId: String? = null
    ): Single<AmityStream> {
        return EkoSocket.call(
            Call
                .create(
                    CreateStreamRequest(
                        title = title,
                        description = description,
                        resolution = resolution.readableName,
                        thumbnailFileId = thumbnailFileId
                    ), CreateStreamConverter()
                ))
            .flatMap {
                // Only the first stream in the response is used. An empty list makes the index
                // access throw inside defer, which the returned Single reports as an error.
                // firstOrError takes one row and ends, so later database updates are not followed.
                Single.defer {
                    val listAdapter = it.streams
                    queryStream(listAdapter[0].streamId).firstOrError()
                }
            }
    }

    /**
     * Emits again each time the DAO's Flowable emits, and repeats the file and user lookups for
     * every emission.
     */
    private fun queryStream(streamId: String): Flowable<AmityStream> {
        return UserDatabase.get().streamDao().getById(streamId)
            .map { attachDataToEntity(it) }
            .map {
                EkoStreamMapper().mapper(it)
            }
    }

    /* Private helper */
    // Falls back to IDLE when no status is given
    private fun getFormattedStatuses(statuses: Array<AmityStream.Status>): Array<String> {
        // toSet drops duplicates, so [LIVE, LIVE] yields one key.
        val streamOptions = if (statuses.isNotEmpty()) statuses.toSet() else setOf(AmityStream.Status.IDLE)
        return streamOptions.map {
            it.apiKey
        }.toTypedArray()
    }

    /**
     * Uses synchronous lookups by id. A missing file or user leaves that field unset. Changes the
     * given entity in place and returns it.
     */
    private fun attachDataToEntity(entity: EkoStreamEntity): EkoStreamEntity {
        UserDatabase.get().fileDao().getByIdNow(entity.thumbnailFileId)?.let { entity.setThumbnailFile(it) }
        UserDatabase.get().userDao().getByIdNow(entity.userId)?.let { entity.setUser(it) }

        return entity
    }

    private val defaultPageSize: Int
        get() = 15
}
