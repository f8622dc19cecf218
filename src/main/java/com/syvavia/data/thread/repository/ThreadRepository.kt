/*
 * Defines the thread repository over ThreadDB. Reads come from local Realm data, while the sync
 * and discover calls fetch from the network and store the results. Sharing-in listing and markRead
 * only reach the network.
 */
package com.syvavia.data.thread.repository

import com.syvavia.Models.SharingInThreadResult
import com.syvavia.Models.ThreadDB
import com.syvavia.data.UniqueRepository
import com.syvavia.realm.ThreadDBGetter
import com.syvavia.realm.ThreadDBSingleGetter

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

interface ThreadRepository : UniqueRepository<ThreadDB> {
    /**
     * Both single overloads read local data once: one getter yields one thread, the other a list.
     */
    fun single(request: ThreadDBSingleGetter): Single<ThreadDB>
    fun single(request: ThreadDBGetter): Single<List<ThreadDB>>
    /**
     * Returns live RealmResults tied to the caller's Realm, sorted by the given field and
     * direction. The caller must keep that Realm open while using them.
     */
    fun managed(
        realm: Realm,
        request: ThreadDBGetter,
        sortBy: String,
        sortOption: Sort
    ): Flowable<RealmResults<ThreadDB>>

    fun singleSynced(threadId: String): Single<ThreadDB>

    /**
     * Syncs local threadInfo with the data from network,
     * and returns as a completable
     */
    fun sync(threadId: String): Completable
    fun syncWithImagePreview(threadId: String, imagePreviewLength: Int): Completable
    fun deleteDiscoverThread(threadId: String): Completable
    fun deleteAllDiscoverThreadLocal(threadDBGetter: ThreadDBGetter): Completable
    fun syncDiscoverThreads(
        threadDBGetter: ThreadDBGetter,
        queryParams: Map<String, String>,
        optionParams: Map<String, Any>,
        clearData: Boolean
    ): Completable

    fun getThreadsForSharingIn(
        groupId: String,
        page: Int,
        limit: Int
    ): Single<SharingInThreadResult>

    fun markRead(threadId: String, messageId: String): Completable
}
