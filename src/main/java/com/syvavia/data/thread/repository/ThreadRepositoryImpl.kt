/*
 * Joins a local and a remote thread store. Plain reads go only to the local store. Sync-style
 * calls fetch JSON remotely and pass it to localDataStore.save, so the local copy is written
 * before the returned Completable completes. Sharing-in listing and markRead go straight to the
 * network.
 */
package com.syvavia.data.thread.repository

import com.syvavia.Models.SharingInThreadResult
import com.syvavia.Models.ThreadDB
import com.syvavia.data.UniqueRepositoryImpl
import com.syvavia.data.thread.datastore.local.ThreadLocalDataStore
import com.syvavia.data.thread.datastore.remote.ThreadRemoteDataStore
import com.syvavia.realm.ThreadDBGetter
import com.syvavia.realm.ThreadDBSingleGetter

import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import io.realm.Sort

class ThreadRepositoryImpl(
    private val localDataStore: ThreadLocalDataStore,
    private val remoteDataStore: ThreadRemoteDataStore
) : UniqueRepositoryImpl<ThreadDB>(localDataStore, remoteDataStore),
    ThreadRepository {

    override fun single(request: ThreadDBSingleGetter) =
        localDataStore.single(request)

    override fun single(request: ThreadDBGetter) =
        localDataStore.single(request)

    override fun managed(
        realm: Realm,
        request: ThreadDBGetter,
        sortBy: String,
        sortOption: Sort
    ) = localDataStore.managed(
        realm, request, sortBy, sortOption
    )

    /**
     * sync must complete before the local read is subscribed, so the query on _id sees the record
     * just saved. If sync fails, the read never runs.
     */
    override fun singleSynced(threadId: String) =
        sync(threadId)
            .andThen(
                single(ThreadDBGetter.with()._idEqualTo(threadId))
            )

    /**
     * Syncs local threadInfo with the data from network,
     * and returns as a completable
     */
    override fun sync(threadId: String) =
        remoteDataStore
            .getById(threadId)
            .flatMapCompletable(localDataStore::save)

    /**
     * firstOrError turns the Flowable into a Single of its first JSON object. It fails with
     * NoSuchElementException if the Flowable completes empty.
     */
    override fun syncWithImagePreview(threadId: String, imagePreviewLength: Int) =
        remoteDataStore
            .getById(threadId, imagePreviewLength)
            .firstOrError()
            .flatMapCompletable(localDataStore::save)

    /**
     * The server's reply to the delete is passed to localDataStore.save like any other thread
     * JSON.
     */
    override fun deleteDiscoverThread(threadId: String): Completable =
        remoteDataStore.deleteDiscoverThread(threadId)
            .flatMapCompletable(localDataStore::save)

    override fun deleteAllDiscoverThreadLocal(threadDBGetter: ThreadDBGetter): Completable =
        localDataStore.deleteAll(threadDBGetter)

    override fun syncDiscoverThreads(
        threadDBGetter: ThreadDBGetter,
        queryParams: Map<String, String>,
        optionParams: Map<String, Any>,
        clearData: Boolean
    ): Completable =
        remoteDataStore
            .syncDiscoverThreads(queryParams, optionParams)
            .flatMapCompletable {
                // When clearData is true, deleteAll is started by its own subscribe() instead of
                // being chained into the returned Completable. The fetched array is then saved
                // under the same getter.
                if (clearData) {
                    localDataStore.deleteAll(threadDBGetter).subscribe()
                }

                return@flatMapCompletable localDataStore.save(threadDBGetter, it)
            }

    override fun getThreadsForSharingIn(
        groupId: String,
        page: Int,
        limit: Int
    ): Single<SharingInThreadResult> =
        remoteDataStore.getThreadsForSharingIn(groupId, page, limit)

    override fun markRead(threadId: String, messageId: String) =
        remoteDataStore.markRead(threadId, messageId)
}
