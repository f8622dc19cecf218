/*
 * Sends a set-status request for one card through RxEkoStream, passing the status's API string,
 * and stores the JSON the request returns into Realm with CardRealmHelper.createOrUpdate, so the
 * Completable ends only after that write.
 */
package com.syvavia.card.domain.legacy

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.CardRequestAction
import com.syvavia.card.data.CardRealmHelper
import com.syvavia.card.model.CardStatus
import com.syvavia.common.usecase.BaseLegacyUC
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

object SetCardStatusLegacyUC : BaseLegacyUC {

    fun execute(cardId: String, cardStatus: CardStatus): Completable {
        // subscribeOn moves the subscription to the IO scheduler, so the request is not started on
        // the caller's thread.
        return RxEkoStream.send(CardRequestAction.SET_STATUS, cardId, cardStatus.apiString)
            .subscribeOn(Schedulers.io())
            .flatMapToRealmCompletable { realm, result: JSONObject ->
                CardRealmHelper.createOrUpdate(realm, result)
            }
    }
}
