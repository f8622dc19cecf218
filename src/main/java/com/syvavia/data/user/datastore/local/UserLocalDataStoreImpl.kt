/*
 * Serves UserDB records from Realm as Rx streams and writes users and favorite flags through Realm
 * transactions wrapped as Completables. The query-based reads build their query on a fresh Realm
 * instance and tie its closing to the stream's end. The writes run only when the Completable is
 * subscribed, and any exception from a transaction body reaches the subscriber as an error.
 */
package com.syvavia.data.user.datastore.local

import com.syvavia.App.RealmLogger
import com.syvavia.Models.User
import com.syvavia.Models.UserDB
import com.syvavia.realm.UserDBGetter
import com.syvavia.realm.UserDBSingleGetter
import com.syvavia.util.realm.EkoRealmTransaction
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import org.json.JSONArray
import org.json.JSONObject

/**
 * Each read opens its own Realm instance and closes it in doFinally, so it stays open only
 * while its stream is alive.
 */
class UserLocalDataStoreImpl : UserLocalDataStore {
    /**
     * Runs request.get() lazily on each subscription, on the subscribing thread, and opens no
     * Realm instance here.
     */
    override fun single(request: UserDBSingleGetter): Single<UserDB> {
        return Single.fromCallable {
            return@fromCallable request.get()
        }
    }

    /**
     * Emits the first match from an async query. The emitted object stays managed, so it is valid
     * only until the Realm is closed when the stream ends.
     */
    override fun managed(request: UserDBSingleGetter): Flowable<UserDB> {
        val realm = RealmLogger.getInstance()

        return request.applyCommandsToRealmQuery(realm)
                .findFirstAsync()
                .asFlowable<UserDB>()
                .doFinally { realm.close() }
    }

    /**
     * copyFromRealm turns each result into an unmanaged copy, so the emitted list can still be
     * read after the Realm closes. An id with no match gives an empty list.
     */
    override fun getUser(userId: String): Flowable<List<UserDB>> {
        val realm = RealmLogger.getInstance()
        return realm
                .where(UserDB::class.java)
                .equalTo("_id", userId)
                .findAll()
                .asFlowable()
                .map { realmResults -> realm.copyFromRealm(realmResults) }
                .doFinally { realm.close() }
    }

    override fun getFavoriteContacts(): Flowable<List<UserDB>> {
        val realm = RealmLogger.getInstance()

        // The collection from getAsync is copied into a plain List on each emission.
        return UserDBGetter.with()
                .isFavoriteContactEqualTo(true)
                .sortByContact_index()
                .sortByContactSortingKey()
                .acceptEmpty()
                .getAsync(realm)
                .map { it.toList() }
                .doFinally { realm.close() }
    }

    override fun save(array: JSONArray): Completable {
        // The Completable finishes only once the transaction is committed, and fails with the
        // error of a body or commit that throws. Items that are not JSON objects give null to
        // createOrUpdate.
        return EkoRealmTransaction
                .executeAsCompletable {
                    for (i in 0 until array.length()) {
                        User.createOrUpdate(it, array.optJSONObject(i))
                    }
                }
    }

    override fun save(json: JSONObject): Completable {
        return Completable.fromCallable {
            RealmLogger.getInstance()
                    .executeTransaction {
                        User.createOrUpdate(it, json)
                    }
        }
    }

    /**
     * When no user has the id, get returns null and the safe call skips the update, so the
     * Completable still completes without error.
     */
    override fun addFavoriteContact(userId: String): Completable {
        return Completable.fromCallable {
            RealmLogger.getInstance()
                    .executeTransaction {
                        UserDBGetter.with()
                                ._idEqualTo(userId)
                                .get(it)
                                ?.isFavoriteContact = true
                    }
        }
    }

    override fun removeFavoriteContact(userId: String): Completable {
        return Completable.fromCallable {
            RealmLogger.getInstance()
                    .executeTransaction {
                        UserDBGetter.with()
                                ._idEqualTo(userId)
                                .get(it)
                                ?.isFavoriteContact = false
                    }
        }
    }
}
