/*
 * Loads a card from the server, marks it read, and syncs Realm with the result. execute collects
 * the component ids that the response lists. In one transaction it then flags local components
 * missing from that list as deleted, and afterwards writes the fresh card.
 */
package com.syvavia.card.domain.legacy

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.CardRequestAction
import com.syvavia.card.data.CardRealmHelper
import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.model.ComponentType
import com.syvavia.card.model.SyncState
import com.syvavia.card.model.UploadState
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.realm.ComponentDBGetter
import com.syvavia.util.realm.EkoRealmTransaction
import com.google.common.collect.FluentIterable
import com.google.common.collect.Lists
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmResults
import org.json.JSONObject
import timber.log.Timber

object GetCardAndMarkReadLegacyUC : BaseLegacyUC {
    fun execute(cardId: String): Completable {

        val single = RxEkoStream.send(CardRequestAction.GET_CARD_AND_MARK_READ, cardId)
                .subscribeOn(Schedulers.io())

        return single.mapResults<JSONObject>()
                .flatMapCompletable { result ->
                    Timber.tag("RCV").e(CardRequestAction.GET_CARD_AND_MARK_READ.action + result)
                    // A response without "components" or an "_id" throws here and fails the
                    // Completable before any write.
                    val freshIds = Lists.newArrayList<String>()
                    val componentsArray = result.getJSONArray("components")
                    for (i in 0 until componentsArray.length()) {
                        val componentObject = componentsArray.getJSONObject(i)
                        freshIds.add(componentObject.getString("_id"))
                    }
                    // Deletion runs before createOrUpdate in the same transaction, so the fresh
                    // components are written after stale ones are flagged.
                    EkoRealmTransaction.executeAsCompletable { realm ->
                        deleteUnusedComponent(realm, cardId, freshIds)
                        CardRealmHelper.createOrUpdate(realm, result)
                    }
                }
    }


    // Marks local components that the server no longer returns as deleted
    private fun deleteUnusedComponent(realm: Realm, cardId: String, freshIds: ArrayList<String>) {
        // Turns the white-listed sync states into API keys for the string query below.
        val whiteListStates = FluentIterable.from(SyncState.WHITE_LIST_STATES)
                .transform(SyncState.TO_API_KEY)
                .toArray(String::class.java)
        deleteUnusedUpload(realm, cardId, freshIds, whiteListStates)
        deleteUnusedPhoto(realm, cardId, freshIds)
    }

    private fun deleteUnusedUpload(realm: Realm, cardId: String, freshIds: ArrayList<String>, whiteListStates: Array<String>) {

        // Selects this card's components that the server did not return. Ones still uploading or
        // in a white-listed sync state are skipped, so pending local work survives.
        val components = ComponentDBGetter.with()
                .cardIdEqualTo(cardId)
                ._idNotIn(freshIds.toTypedArray())
                .uploadStatusNotIn(arrayOf(UploadState.UPLOADING.apiKey))
                .syncStatusNotIn(whiteListStates)
                .get(realm)

        // The !! throws if the getter returns null.
        deleteComponent(realm, components!!)
    }

    private fun deleteUnusedPhoto(realm: Realm, cardId: String, freshIds: ArrayList<String>) {
        // Selects unsynced photos whose parent the server did return. This query has no cardId
        // filter.
        val components = ComponentDBGetter.with()
                .parentComponentIdIn(freshIds.toTypedArray())
                .typeEqualTo(ComponentType.PHOTO.apiString)
                .syncStatusNotEqualTo(SyncState.SYNCED.apiString)
                .get(realm)

        deleteComponent(realm, components!!)
    }

    /**
     * Marks rows with the delete flag instead of removing them from Realm.
     */
    private fun deleteComponent(realm: Realm, components: RealmResults<ComponentDB>) {
        val dbs = ArrayList<ComponentDB>()
        for (db in components) {
            db.delete = true
            dbs.add(realm.copyToRealmOrUpdate(db))
        }
    }
}
