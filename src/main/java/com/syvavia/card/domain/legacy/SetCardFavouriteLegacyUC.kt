/*
 * Marks a card as favourite or not by sending FAVORITE or UNFAVORITE for it on the io scheduler,
 * then writes the card JSON returned by the server into Realm. Nothing is written locally if the
 * request fails.
 */
package com.syvavia.card.domain.legacy

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.CardRequestAction
import com.syvavia.card.data.CardRealmHelper
import com.syvavia.common.usecase.BaseLegacyUC
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

object SetCardFavouriteLegacyUC : BaseLegacyUC {

    fun execute(cardId: String, favourite: Boolean): Completable {
        val action = if (favourite) {
            CardRequestAction.FAVORITE
        } else {
            CardRequestAction.UNFAVORITE
        }
        val cardSingle = RxEkoStream.send(action, cardId)
            .subscribeOn(Schedulers.io())

        return cardSingle.flatMapToRealmCompletable({ realm, result: JSONObject ->
            CardRealmHelper.createOrUpdate(realm, result)
        })
    }
}
