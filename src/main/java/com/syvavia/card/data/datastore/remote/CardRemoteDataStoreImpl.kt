/*
 * Fulfils CardRemoteDataStore by delegating. The lookup and query calls go to legacy use cases,
 * pinning goes through Cards.updateFavouriteRemote, and both archive calls send a
 * CardRequestAction over RxEkoStream and unwrap the reply.
 */
package com.syvavia.card.data.datastore.remote

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.CardRequestAction
import com.syvavia.card.data.repository.Cards
import com.syvavia.card.domain.legacy.GetCardByIdLegacyUC
import com.syvavia.card.domain.legacy.GetCardsLegacyUC
import com.syvavia.card.model.ArchiveAllCardsParam
import com.syvavia.card.model.ArchiveCardsParam
import com.syvavia.card.model.cardquery.CardQueryOption

import io.reactivex.Completable
import io.reactivex.Single

import org.json.JSONArray
import org.json.JSONObject

class CardRemoteDataStoreImpl : CardRemoteDataStore {

    override fun getById(id: String): Single<JSONObject> {
        return GetCardByIdLegacyUC.execute(id)
    }

    override fun getAll(cardQueryOption: CardQueryOption): Single<JSONArray> {
        return GetCardsLegacyUC.execute(cardQueryOption)
    }

    override fun archiveCards(cardIds: Array<String>, archive: Boolean): Single<JSONArray> {
        // The reply's result1 is cast to JSONArray inside map, so a reply of any other type
        // becomes a ClassCastException delivered as the Single's error rather than thrown to the
        // caller.
        return RxEkoStream.send(CardRequestAction.ARCHIVE_CARDS, ArchiveCardsParam(cardIds, archive)).map {
            it.result1.get() as JSONArray
        }
    }

    override fun archiveAllCards(excludeIds: Array<String>, archive: Boolean): Single<JSONArray> {
        // Same unwrapping as archiveCards; only the action and the parameter differ, carrying the
        // ids to leave out instead of the ids to change.
        return RxEkoStream.send(CardRequestAction.ARCHIVE_ALL_CARDS, ArchiveAllCardsParam(excludeIds, archive)).map {
            it.result1.get() as JSONArray
        }
    }

    override fun pinCard(cardId: String, favourite: Boolean): Completable {
        // Pinning is sent as the card's favourite flag, so pinCard(id, true) makes the same call
        // as Cards.updateFavouriteRemote(id, true).
        return Cards.updateFavouriteRemote(cardId, favourite)
    }

}
