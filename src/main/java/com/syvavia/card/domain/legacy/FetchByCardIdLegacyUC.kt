/*
 * Fetches one page of a card's members from the server and upserts them into Realm. execute sends
 * SEARCH_MEMBERS with paging options, retries once on failure, and passes the response's "data"
 * array to toFetchByCardId. Each member is keyed to the card and flagged as creator when the
 * locally stored card names them.
 */
package com.syvavia.card.domain.legacy

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.CardRequestAction
import com.syvavia.card.data.realm.CardUserDB
import com.syvavia.realm.CardDBGetter
import com.google.common.base.Objects
import com.google.common.collect.Lists
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

object FetchByCardIdLegacyUC : BaseCardLegacyUC {
    fun execute(cardId: String, currentSize: Long, limit: Long): Completable {
        // The search text is empty. currentSize and limit select the page through getOptions.
        val single = RxEkoStream.send(CardRequestAction.SEARCH_MEMBERS, "", cardId, getOptions(currentSize, limit))
                .retryWhen(getRetryPolicy())
                .subscribeOn(Schedulers.io())
        return single.flatMapToRealmCompletable<JSONObject> { realm, result ->
            val jsonArray = result.getJSONArray("data")
            Timber.e(CardRequestAction.SEARCH_MEMBERS.action + jsonArray)
            toFetchByCardId(realm, jsonArray, cardId)
        }
    }

    private fun toFetchByCardId(realm: Realm, result: JSONArray, cardId: String) {
        // The local card supplies creatorId. If the card is not stored, creatorId is null and
        // isCreator keeps its parsed value.
        val db = CardDBGetter.with()._idEqualTo(cardId).get(realm)
        val gson = Gson()
        val creatorId: String? = db?.creatorId
        // An empty page writes nothing. Stored members missing from the page are never marked
        // deleted here.
        if (result.length() > 0) {
            val cardUsers = Lists.newArrayList<CardUserDB>()
            for (i in 0 until result.length()) {
                val cardUserDB = gson.fromJson(result.getJSONObject(i).toString(), CardUserDB::class.java)
                cardUserDB.cardId = cardId
                cardUserDB._id = cardUserDB._id
                // User "u1" in card "c9" gives "u1c9", so the same user gets a separate row for
                // each card.
                cardUserDB.uniqueId = cardUserDB._id + cardId
                // Clears any earlier deleted flag so a returning member becomes visible again.
                cardUserDB.deleted = false
                if (creatorId != null)
                    cardUserDB.isCreator = Objects.equal(cardUserDB._id, creatorId)
                cardUsers.add(cardUserDB)
            }
            // Upserts all members of the page in one call.
            realm.copyToRealmOrUpdate(cardUsers)
        }
    }
}
