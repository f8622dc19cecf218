/*
 * Removes sub-components from a component by merging a server request with local changes, so the
 * returned Completable finishes only when both parts complete and fails if either fails. The
 * server request is sent only for a card that exists locally with a lastActivity, and its JSON
 * result is written under componentId. Locally, the sub-components are flagged deleted, and the
 * parent's subcomponents list is rebuilt without them and saved in a Realm transaction.
 */
package com.syvavia.card.domain.legacy

import android.text.TextUtils
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.CardRequestAction
import com.syvavia.card.data.CardRealmHelper
import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.realm.CardDBGetter
import com.syvavia.realm.ComponentDBGetter
import com.syvavia.util.realm.EkoRealmTransaction
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList
import org.json.JSONObject

object RemoveCardSubComponentsLegacyUC : BaseLegacyUC {
    fun execute(cardId: String, componentId: String, subComponentIds: List<String>): Completable {
        return removeSubComponentsRemotely(cardId, componentId, subComponentIds)
            .mergeWith(removeSubComponentsLocally(componentId, subComponentIds))
    }

    private fun removeSubComponentsRemotely(
        cardId: String,
        componentId: String,
        subComponentIds: List<String>
    ): Completable {
        return if (isCardCreated(cardId)) {
            RxEkoStream.send(
                CardRequestAction.REMOVE_SUB_COMPONENTS,
                cardId, getOptions(componentId, subComponentIds)
            )
                .subscribeOn(Schedulers.io())
                .flatMapToRealmCompletable({ realm, result: JSONObject ->
                    CardRealmHelper.createOrUpdate(realm, result, componentId)
                })
        } else {
            Completable.complete()
        }
    }

    private fun removeSubComponentsLocally(componentId: String, subComponentIds: List<String>): Completable {
        // This flag update runs as soon as execute is called, not when the Completable is
        // subscribed.
        ComponentDBGetter.with()._idIn(subComponentIds.toTypedArray())
            .edit()
            .setDelete(true)
            .execute()
        return removeFromParentComponent(componentId, subComponentIds)
    }

    private fun removeFromParentComponent(componentId: String, subComponentIds: List<String>): Completable {
        val componentDB = ComponentDBGetter.with()._idEqualTo(componentId).get()
        // A missing parent, or one with null data, yields an error Completable, which also fails
        // the merged result.
        return if (componentDB != null && componentDB.data != null) {
            val existingSubComponents = componentDB.data.subcomponents
            val newSubComponents = RealmList<ComponentDB>()
            // Keeps the original order: existing a, b, c with ids [b] leaves a, c.
            existingSubComponents.map {
                if (!subComponentIds.contains(it._id)) {
                    newSubComponents.add(it)
                }
            }
            componentDB.data.subcomponents = newSubComponents
            EkoRealmTransaction.executeAsCompletable { realm ->
                realm.copyToRealmOrUpdate(componentDB)
            }
        } else {
            Completable.error(Exception("Cannot get parent component"))
        }
    }

    private fun isCardCreated(cardId: String): Boolean {
        val card = CardDBGetter.with()._idEqualTo(cardId).get()
        return card != null && card.lastActivity != null
    }

    private fun getOptions(componentId: String, subComponentIds: List<String>): Map<String, Any?> {
        // An empty componentId sends an empty options map; otherwise the id list is sent as a JSON
        // array string, such as ["a","b"].
        return if (!TextUtils.isEmpty(componentId)) {
            mapOf(
                "componentId" to componentId,
                "subcomponentIds" to Gson().toJson(subComponentIds)
            )
        } else {
            mapOf()
        }
    }
}
