/*
 * Runs the card repository against hand-written local and remote stores that log each pin and
 * archive call into one shared list. The test reads that list to see the order in which the
 * repository subscribes to the two stores. A switch makes every local change fail, which shows
 * whether the remote call is still made.
 */
package com.syvavia.card.data.repository.kotlin

import com.syvavia.card.data.datastore.local.CardLocalDataStore
import com.syvavia.card.data.datastore.remote.CardRemoteDataStore
import com.syvavia.card.data.realm.CardDB
import com.syvavia.card.model.cardquery.CardQueryOption
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.RealmResults
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Pinning and archiving change the stored cards first and tell the server after; a failed local
 * change tells the server nothing.
 */
class CardRepositoryImplTest {

    /**
     * Shared by both stores. An entry is added when the returned Completable or Single is
     * subscribed, not when it is built.
     */
    private val calls = mutableListOf<String>()
    private var localFails = false

    /**
     * The read methods answer empty or never; only the pin and archive methods record calls.
     */
    private val local = object : CardLocalDataStore {
        override fun getAll(cardQueryOption: CardQueryOption): Flowable<RealmResults<CardDB>> = Flowable.empty()
        override fun save(json: JSONArray): Completable = Completable.complete()
        override fun save(json: JSONObject): Completable = Completable.complete()
        override fun get(cardId: String): Flowable<CardDB> = Flowable.empty()
        override fun getSingle(cardId: String): Single<CardDB> = Single.never()
        override fun getById(id: String): Flowable<RealmResults<CardDB>> = Flowable.empty()
        override fun pinCard(cardId: String, favourite: Boolean): Completable = change("local pin $cardId $favourite")
        override fun archiveCards(cardIds: Array<String>, archive: Boolean): Completable =
            change("local archive ${cardIds.joinToString()} $archive")
        override fun archiveAllCards(excludeIds: Array<String>, archive: Boolean): Completable =
            change("local archive all but ${excludeIds.joinToString()} $archive")

        // The call is logged before the failure is thrown, so a failed local change still leaves
        // exactly one entry.
        private fun change(call: String) = Completable.fromAction {
            calls.add(call)
            if (localFails) throw IllegalStateException("no store")
        }
    }

    private val remote = object : CardRemoteDataStore {
        override fun getById(id: String): Single<JSONObject> = Single.never()
        override fun getAll(cardQueryOption: CardQueryOption): Single<JSONArray> = Single.never()
        override fun pinCard(cardId: String, favourite: Boolean): Completable =
            Completable.fromAction { calls.add("remote pin $cardId $favourite") }
        override fun archiveCards(cardIds: Array<String>, archive: Boolean): Single<JSONArray> =
            Single.fromCallable { calls.add("remote archive ${cardIds.joinToString()} $archive"); JSONArray() }
        override fun archiveAllCards(excludeIds: Array<String>, archive: Boolean): Single<JSONArray> =
            Single.fromCallable { calls.add("remote archive all but ${excludeIds.joinToString()} $archive"); JSONArray() }
    }

    private val repository = CardRepositoryImpl(local, remote)

    @Test
    fun archivingChangesTheStoreThenTellsTheServer() {
        repository.archiveCards(arrayOf("c1", "c2"), true).test().assertComplete()
        repository.archiveAllCards(arrayOf("c3"), false).test().assertComplete()

        // joinToString's default separator gives "c1, c2". Each local entry directly precedes its
        // remote one.
        assertEquals(listOf(
            "local archive c1, c2 true", "remote archive c1, c2 true",
            "local archive all but c3 false", "remote archive all but c3 false"), calls)
    }

    @Test
    fun aFailedLocalPinTellsTheServerNothing() {
        localFails = true

        repository.pinCard("c1", true).test().assertError(IllegalStateException::class.java)

        // Only the local entry is logged: the error ended the chain before the remote pin was
        // subscribed.
        assertEquals(listOf("local pin c1 true"), calls)
    }
}
