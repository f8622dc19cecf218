/*
 * Creates a card on the server and stores the card the server returns in Realm. execute strips
 * nested subcomponents from the card data and rewrites the sharing options, then serializes both
 * to JSON. It sends a CREATE_CARD request on the io scheduler and writes the response through
 * CardRealmHelper inside the Realm step. Both private helpers change the caller's parameter
 * objects in place.
 */
package com.syvavia.card.domain.legacy

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.CardRequestAction
import com.syvavia.card.data.CardRealmHelper
import com.syvavia.card.model.ComponentType
import com.syvavia.card.model.CreateCardDataParam
import com.syvavia.card.model.CreateCardOptionParam
import com.syvavia.common.json.EkoGsonProvider
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.common.util.Json
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import timber.log.Timber

object AddCardToThreadLegacyUC : BaseLegacyUC {
    fun execute(dataParam: CreateCardDataParam, optionParam: CreateCardOptionParam): Completable {
        removeSubComponents(dataParam)
        val cardData = JSONObject(EkoGsonProvider().create(true).toJson(dataParam))
        val gson = EkoGsonProvider.get()
        correctData(optionParam, dataParam)
        val options = JSONObject(gson.toJson(optionParam))
        val single = RxEkoStream.send(CardRequestAction.CREATE_CARD, Json.newFormat(cardData), Json.newFormat(options))
                .subscribeOn(Schedulers.io())
        return single.flatMapToRealmCompletable<JSONObject> { realm, result ->
            Timber.e(CardRequestAction.CREATE_CARD.action + " : " + result)
            CardRealmHelper.createOrUpdate(realm, result)
        }
    }

    private fun removeSubComponents(dataParam: CreateCardDataParam) {
        for (db in dataParam.components) {
            if (db?.data == null) continue
            // Image galleries keep their direct subcomponents but lose the children of each one;
            // every other type loses its whole subcomponent list.
            if (ComponentType.fromApiString(db.type) == ComponentType.IMAGE_GALLERY) {
                for (db1 in db.data.subcomponents) {
                    if (db1?.data != null) db1.data.subcomponents = null
                }
            } else
                db.data.subcomponents = null
        }
    }

    /*
        if excluded users are not empty, share with the group id instead of user ids
     */
    private fun correctData(optionParam: CreateCardOptionParam, dataParam: CreateCardDataParam) {
        // For example, one excluded user switches sharing to the whole group given by groupId and
        // drops sharedUserIds. A null or empty list leaves the options unchanged.
        if (optionParam.excludedUserIds != null && optionParam.excludedUserIds.size > 0) {
            optionParam.sharedAllUsersGroupId = dataParam.groupId
            optionParam.sharedUserIds = null
        }
    }
}
