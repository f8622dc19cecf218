/*
 * Declares the server-side card operations on top of the by-id lookup inherited from
 * UniqueRemoteDataStore: querying cards, archiving or unarchiving by id or for all but some ids,
 * and pinning.
 */
package com.syvavia.card.data.datastore.remote

import com.syvavia.card.model.cardquery.CardQueryOption
import com.syvavia.data.UniqueRemoteDataStore

import io.reactivex.Completable
import io.reactivex.Single

import org.json.JSONArray

interface CardRemoteDataStore : UniqueRemoteDataStore {
    fun getAll(cardQueryOption: CardQueryOption): Single<JSONArray>
    fun archiveCards(cardIds: Array<String>, archive: Boolean): Single<JSONArray>
    fun archiveAllCards(excludeIds: Array<String>, archive: Boolean): Single<JSONArray>
    fun pinCard(cardId: String, favourite: Boolean): Completable
}
