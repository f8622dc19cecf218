package com.syvavia.data.thread.datastore.local

import com.syvavia.Models.ThreadDB
import com.syvavia.data.UniqueLocalDataStore
import com.syvavia.realm.ThreadDBGetter
import com.syvavia.realm.ThreadDBSingleGetter

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

import org.json.JSONArray

/**
 * Local store for threads; saves the server's thread JSON and reads threads by getter.
 */
interface ThreadLocalDataStore : UniqueLocalDataStore<ThreadDB> {

    fun single(request: ThreadDBSingleGetter): Single<ThreadDB>

    fun single(request: ThreadDBGetter): Single<List<ThreadDB>>

    /**
     * Live results on the caller's Realm, sorted as asked; they stay valid while that Realm is open.
     */
    fun managed(
        realm: Realm,
        request: ThreadDBGetter,
        sortBy: String,
        sortOption: Sort
    ): Flowable<RealmResults<ThreadDB>>

    /**
     * Saves every thread of a fetched list; the getter names the list the threads were asked for.
     */
    fun save(threadDBGetter: ThreadDBGetter, array: JSONArray): Completable

    /**
     * Removes the local rows that match the getter.
     */
    fun deleteAll(threadDBGetter: ThreadDBGetter): Completable
}
