/*
 * Adds users to a card by id and writes the returned card JSON into Realm through CardRealmHelper,
 * on the io scheduler and without retries.
 */
package com.syvavia.card.domain.legacy

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.CardRequestAction
import com.syvavia.card.data.CardRealmHelper
import com.syvavia.common.usecase.BaseLegacyUC
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import org.json.JSONObject
import timber.log.Timber

object AddCardMemberLegacyUC : BaseLegacyUC {
    fun execute(cardId: String, userIds: Array<String>): Completable = RxEkoStream.send(CardRequestAction.ADD_MEMBERS, cardId, userIds).subscribeOn(Schedulers.io()).flatMapToRealmCompletable { realm: Realm, result: JSONObject ->
        Timber.e(CardRequestAction.ADD_MEMBERS.action + result.toString())
        CardRealmHelper.createOrUpdate(realm, result)
    }
}
