/*
 * Declares the card data contract: lookups by id, live Realm query results, a remote fetch that
 * refreshes storage, and pin and archive changes that report only completion or error.
 */
package com.syvavia.card.data.repository.kotlin

import com.syvavia.card.data.realm.CardDB
import com.syvavia.card.model.cardquery.CardQueryOption
import com.syvavia.data.UniqueRepository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.RealmResults

interface CardRepository : UniqueRepository<CardDB> {
    fun getSingleById(cardId: String): Single<CardDB>
    fun getAll(cardQueryOption: CardQueryOption): Flowable<RealmResults<CardDB>>
    fun fetchAll(cardQueryOption: CardQueryOption): Completable
    fun pinCard(cardId: String, favourite: Boolean): Completable
    fun archiveCards(cardIds: Array<String>, archive: Boolean): Completable
    fun archiveAllCards(excludeIds: Array<String>, archive: Boolean): Completable
}
