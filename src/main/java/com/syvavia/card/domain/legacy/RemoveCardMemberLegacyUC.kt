/*
 * Removes members from a card on the server and then mirrors the removal in Realm. The request
 * runs on the io scheduler, and only its successful JSON result triggers the local step, so a
 * failed request changes nothing locally.
 */
package com.syvavia.card.domain.legacy

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.CardRequestAction
import com.syvavia.card.data.CardRealmHelper
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.realm.CardUserDBGetter
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import org.json.JSONObject
import timber.log.Timber

object RemoveCardMemberLegacyUC : BaseLegacyUC {

    fun execute(cardId: String, userIds: Array<String>): Completable {
        val memberSingle = RxEkoStream.send(
            CardRequestAction.REMOVE_MEMBERS,
            cardId, userIds
        ).subscribeOn(Schedulers.io())

        return memberSingle.flatMapToRealmCompletable({ realm, result: JSONObject ->
            Timber.e(CardRequestAction.REMOVE_MEMBERS.action + result)
            // Deletes the matching CardUser rows before the returned card JSON is written back
            // with createOrUpdate.
            removeCardMember(realm, cardId, userIds)
            CardRealmHelper.createOrUpdate(realm, result)
        })
    }

    private fun removeCardMember(realm: Realm?, cardId: String, userIds: Array<String>) {
        val members = CardUserDBGetter.with()
            .cardIdEqualTo(cardId)
            ._idIn(userIds)
            .get(realm)

        members?.deleteAllFromRealm()
    }
}
