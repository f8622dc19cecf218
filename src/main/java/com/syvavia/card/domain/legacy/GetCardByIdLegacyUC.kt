package com.syvavia.card.domain.legacy

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.RPCAction
import com.syvavia.card.data.CardRealmHelper
import com.syvavia.common.usecase.BaseLegacyUC
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import org.json.JSONObject

/**
 * Fetches one card by id with the card.get call that EkoCardClient.role makes too.
 */
object GetCardByIdLegacyUC : BaseLegacyUC {

    private val GET_CARD = RPCAction.fromAction("v0/card.get")

    /**
     * The card as the server returns it; nothing is stored.
     */
    fun execute(cardId: String): Single<JSONObject> {
        return RxEkoStream.send(GET_CARD, cardId)
                .subscribeOn(Schedulers.io())
                .mapResults()
    }

    /**
     * Fetches a card that another card links to and stores it, so the link shows its title and
     * status.
     */
    fun executeOnLinkedCard(cardId: String): Completable {
        return RxEkoStream.send(GET_CARD, cardId)
                .subscribeOn(Schedulers.io())
                .flatMapToRealmCompletable { realm: Realm, result: JSONObject ->
                    CardRealmHelper.createOrUpdate(realm, result)
                }
    }
}
