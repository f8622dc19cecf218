/*
 * Tells the server that a card's comments have been read. In the Realm step, it sets isCommentRead
 * on the stored card and then merges the card returned by the server through CardRealmHelper.
 */
package com.syvavia.card.domain.legacy

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.CardRequestAction
import com.syvavia.card.data.CardRealmHelper
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.realm.CardDBGetter
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import org.json.JSONObject

object MarkCardCommentReadLegacyUC : BaseLegacyUC {

    fun execute(cardId: String): Completable {
        return RxEkoStream.send(CardRequestAction.MARK_CARD_COMMENT_READ, cardId)
                .subscribeOn(Schedulers.io())
                .flatMapToRealmCompletable { realm: Realm, result: JSONObject ->
                    markAsReadLocally(realm, cardId)
                    // The reply is merged after the local flag has been set.
                    CardRealmHelper.createOrUpdate(realm, result)
                }
    }

    private fun markAsReadLocally(realm: Realm, cardId: String) {
        CardDBGetter
                .with()
                ._idEqualTo(cardId)
                .get(realm)?.run {
                    // If no stored card has this id, the local update is skipped and only the
                    // reply is merged.
                    isCommentRead = true
                    realm.copyToRealmOrUpdate(this)
                }
    }

}
