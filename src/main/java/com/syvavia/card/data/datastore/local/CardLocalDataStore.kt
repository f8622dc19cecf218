/*
 * Declares the local card store contract: card queries return Realm-backed Flowables, while saving
 * a JSON array, pinning and archiving return Completables, alongside the single-item lookup and
 * save inherited from UniqueLocalDataStore.
 */
package com.syvavia.card.data.datastore.local

import com.syvavia.card.data.realm.CardDB
import com.syvavia.card.model.cardquery.CardQueryOption
import com.syvavia.data.UniqueLocalDataStore

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.RealmResults

import org.json.JSONArray

interface CardLocalDataStore : UniqueLocalDataStore<CardDB> {

    fun getAll(cardQueryOption: CardQueryOption) : Flowable<RealmResults<CardDB>>

    fun save(json: JSONArray): Completable

    fun get(cardId: String): Flowable<CardDB>

    fun getSingle(cardId: String): Single<CardDB>

    fun pinCard(cardId: String, favourite: Boolean): Completable

    fun archiveCards(cardIds: Array<String>, archive: Boolean): Completable

    /**
     * Changes every card except those listed in excludeIds.
     */
    fun archiveAllCards(excludeIds: Array<String>, archive: Boolean): Completable

}
