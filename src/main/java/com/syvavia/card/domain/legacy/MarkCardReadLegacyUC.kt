/*
 * Tells the server that a card has been read and retries the send under the retry policy from
 * BaseCardLegacyUC. It then logs the reply under the RCV tag and merges it into Realm through
 * CardRealmHelper.
 */
package com.syvavia.card.domain.legacy

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.CardRequestAction
import com.syvavia.card.data.CardRealmHelper
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import org.json.JSONObject
import timber.log.Timber

object MarkCardReadLegacyUC : BaseCardLegacyUC {

    fun execute(cardId: String): Completable {
        return RxEkoStream.send(CardRequestAction.MARK_CARD_READ, cardId)
                .retryWhen(getRetryPolicy())
                .subscribeOn(Schedulers.io())
                .flatMapToRealmCompletable { realm: Realm, result: JSONObject ->
                    Timber.tag("RCV").e(CardRequestAction.MARK_CARD_READ.action + " " + result)
                    CardRealmHelper.createOrUpdate(realm, result)
                }
    }

}
