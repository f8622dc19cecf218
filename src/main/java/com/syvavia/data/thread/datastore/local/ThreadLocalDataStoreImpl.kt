/*
 * Stores threads in Realm. Single reads run a getter at subscription; managed gives live sorted
 * results on the caller's Realm, while getById opens and later closes its own. Writes run as
 * Completables through EkoRealmTransaction, either creating or updating threads from server JSON
 * or deleting a getter's matches.
 */
package com.syvavia.data.thread.datastore.local

import com.syvavia.App.RealmLogger
import com.syvavia.Models.Thread
import com.syvavia.Models.ThreadDB
import com.syvavia.realm.ThreadDBGetter
import com.syvavia.realm.ThreadDBSingleGetter
import com.syvavia.util.realm.EkoRealmTransaction

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

import org.json.JSONArray
import org.json.JSONObject

class ThreadLocalDataStoreImpl : ThreadLocalDataStore {

    /**
     * Both single overloads use fromCallable, so request.get() runs only at subscription, on the
     * subscribing thread, and anything it throws fails the Single.
     */
    override fun single(request: ThreadDBSingleGetter): Single<ThreadDB> {
        return Single.fromCallable { request.get() }
    }

    override fun single(request: ThreadDBGetter): Single<List<ThreadDB>> {
        return Single.fromCallable { request.get() }
    }

    override fun managed(
        realm: Realm,
        request: ThreadDBGetter,
        sortBy: String,
        sortOption: Sort
    ): Flowable<RealmResults<ThreadDB>> {
        // findAllAsync keeps the query off the calling thread; the Flowable is tied to the passed
        // Realm, which the caller must keep open and later close.
        return request.applyCommandsToRealmQuery(realm)
            .sort(sortBy, sortOption)
            .findAllAsync()
            .asFlowable()
    }

    /**
     * Emits the stored rows of the id (none until the thread is saved) and again on each change;
     * the Realm is closed when the stream ends.
     */
    override fun getById(id: String): Flowable<RealmResults<ThreadDB>> {
        val realm = RealmLogger.getInstance()
        return realm.where(ThreadDB::class.java)
            .equalTo("_id", id)
            .findAllAsync()
            .asFlowable()
            .filter { it.isLoaded }
            .doFinally { realm.close() }
    }

    override fun save(json: JSONObject): Completable {
        return EkoRealmTransaction.executeAsCompletable { realm -> Thread.createOrUpdate(realm, json) }
    }

    override fun save(threadDBGetter: ThreadDBGetter, array: JSONArray): Completable {
        return EkoRealmTransaction.executeAsCompletable { realm ->
            for (idx in 0 until array.length()) {
                // optJSONObject gives null for an element that is not a JSON object, so such
                // entries are skipped instead of failing the whole batch.
                array.optJSONObject(idx)?.let { Thread.createOrUpdate(realm, it) }
            }
        }
    }

    override fun deleteAll(threadDBGetter: ThreadDBGetter): Completable {
        // findAll queries synchronously inside the transaction, so the matched rows are at hand to
        // delete there.
        return EkoRealmTransaction.executeAsCompletable { realm ->
            threadDBGetter.applyCommandsToRealmQuery(realm).findAll().deleteAllFromRealm()
        }
    }
}
