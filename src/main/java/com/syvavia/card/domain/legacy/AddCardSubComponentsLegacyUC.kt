/*
 * Adds a list of sub-components to a card, optionally inside a parent component, using the retry
 * policy from BaseCardLegacyUC. The parent id shapes the request options and is also passed to
 * CardRealmHelper when the response is stored.
 */
package com.syvavia.card.domain.legacy

import android.text.TextUtils
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.CardRequestAction
import com.syvavia.card.data.CardRealmHelper
import com.syvavia.card.model.UpdateComponentDataParam
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import org.json.JSONObject

object AddCardSubComponentsLegacyUC : BaseCardLegacyUC {
    fun execute(cardId: String, subComponents: List<UpdateComponentDataParam>, parentComponentId: String?): Completable = RxEkoStream.send(CardRequestAction.ADD_COMPONENTS, cardId, subComponents, getOptions(parentComponentId)).retryWhen(getRetryPolicy()).subscribeOn(Schedulers.io()).flatMapToRealmCompletable { realm: Realm, result: JSONObject -> CardRealmHelper.createOrUpdate(realm, result, parentComponentId) }

    private fun getOptions(parentComponentId: String?): Map<String, Any> {
        // A null id and an empty id both give an empty map, so no inComponentId is sent; "p1"
        // gives {inComponentId: "p1"}.
        return if (parentComponentId != null && !TextUtils.isEmpty(parentComponentId)) {
            mapOf("inComponentId" to parentComponentId)
        } else emptyMap()
    }
}
