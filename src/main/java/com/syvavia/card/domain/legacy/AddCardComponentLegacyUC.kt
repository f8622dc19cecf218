/*
 * Sends an add-component request for a card, then updates the local Realm data from the response.
 * Inside the Realm block, the component's pending photo sub-components are flagged as deleted
 * first. Only after that is the returned card JSON written through CardRealmHelper.
 */
package com.syvavia.card.domain.legacy

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.CardRequestAction
import com.syvavia.card.data.CardRealmHelper
import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.model.ComponentType
import com.syvavia.card.model.SyncState
import com.syvavia.card.model.UpdateComponentDataParam
import com.syvavia.realm.ComponentDBGetter
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import org.json.JSONObject

object AddCardComponentLegacyUC : BaseCardLegacyUC {
    /**
     * The request is retried according to getRetryPolicy and subscribed on the io scheduler;
     * appendComponentId, when given, is sent in the options map.
     */
    fun execute(cardId: String, component: UpdateComponentDataParam, appendComponentId: String?): Completable = RxEkoStream.send(CardRequestAction.ADD_COMPONENT, cardId, component, getOptions(appendComponentId)).retryWhen(getRetryPolicy()).subscribeOn(Schedulers.io()).flatMapToRealmCompletable { realm: Realm, result: JSONObject ->
        sync(realm, component)
        CardRealmHelper.createOrUpdate(realm, result)
    }

    /**
     * For example, null gives an empty map, and "c7" gives {appendComponentId: "c7"}.
     */
    private fun getOptions(appendComponentId: String?): Map<String, Any> = appendComponentId?.let { mapOf("appendComponentId" to appendComponentId) }
            ?: emptyMap()

    // Marks the component's unsynced photo sub-components as deleted.
    internal fun sync(realm: Realm, component: UpdateComponentDataParam) {
        ComponentDBGetter.with()
                .parentComponentIdEqualTo(component._id)
                .typeEqualTo(ComponentType.PHOTO.apiString)
                .syncStatusNotEqualTo(SyncState.SYNCED.apiString)
                .get(realm).map<ComponentDB, ComponentDB> {
                    it.delete = true
                    realm.copyToRealmOrUpdate(it)
                }
    }
}
