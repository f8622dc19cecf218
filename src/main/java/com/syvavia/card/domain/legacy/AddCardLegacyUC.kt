/*
 * Creates a card on the server from an id and its component list, then writes the response into
 * Realm through CardRealmHelper. Unlike the add-component and sub-component calls, it applies no
 * retry policy.
 */
package com.syvavia.card.domain.legacy

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.CardRequestAction
import com.syvavia.card.data.CardRealmHelper
import com.syvavia.card.model.UpdateComponentDataParam
import com.syvavia.common.usecase.BaseLegacyUC
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import org.json.JSONObject
import timber.log.Timber

object AddCardLegacyUC : BaseLegacyUC {
    fun execute(cardId: String, components: List<UpdateComponentDataParam>): Completable = RxEkoStream.send(CardRequestAction.CREATE_CARD, getOptions(cardId, components)).subscribeOn(Schedulers.io()).flatMapToRealmCompletable { realm: Realm, result: JSONObject ->
        Timber.e(CardRequestAction.CREATE_CARD.action + " : " + result.toString())
        CardRealmHelper.createOrUpdate(realm, result)
    }

    /**
     * For example, id "c1" with components [a, b] gives {_id: "c1", components: [a, b]}.
     */
    fun getOptions(cardId: String, components: List<UpdateComponentDataParam>): Map<String, Any> = mapOf("_id" to cardId, "components" to components)
}
