/*
 * Fetches one card's activities with paging options on the io scheduler. The reply is stored in
 * Realm through CardActivityRepository under that card's id, and callers receive only completion
 * or an error.
 */
package com.syvavia.card.domain.legacy

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.CardRequestAction
import com.syvavia.card.data.repository.CardActivityRepository
import com.syvavia.core.service.rxsocket.RxRpcCallback
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import org.json.JSONObject
import timber.log.Timber

object LoadCardsLegacyUC : BaseCardLegacyUC {

    fun execute(cardId: String, currentSize: Long, limit: Long): Completable {
        val single: Single<RxRpcCallback.Result> = RxEkoStream.send(CardRequestAction.GET_ACTIVITIES, cardId, getOptions(currentSize, limit))
                .subscribeOn(Schedulers.io())
        return single.flatMapToRealmCompletable { realm: Realm, result: JSONObject ->
            Timber.e(CardRequestAction.GET_ACTIVITIES.action + " : " + result)
            CardActivityRepository.createOrUpdate(realm, result, cardId)
        }
    }

}
