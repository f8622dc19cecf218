/*
 * Reads a card's components from Realm through ComponentDBGetter, while the inherited lookup and
 * save methods do nothing.
 */
package com.syvavia.card.data.datastore.local

import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.realm.ComponentDBGetter

import io.reactivex.Completable
import io.reactivex.Flowable
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

import org.json.JSONObject

class ComponentLocalDataStoreImpl(val realm: Realm) : ComponentLocalDataStore {

    override fun getAll(cardId: String): Flowable<RealmResults<ComponentDB>> {
        // Keeps only top-level, undeleted components, those with no parent component id, ordered
        // by ascending index.
        return ComponentDBGetter.with().acceptEmpty()
                .cardIdEqualTo(cardId)
                .deleteEqualTo(false)
                .parentComponentIdEqualTo(null)
                .sortByIndex(Sort.ASCENDING)
                .getAsync(realm)
    }

    override fun getById(id: String): Flowable<RealmResults<ComponentDB>> {
        // Completes without emitting, so callers never receive a component.
        return Flowable.empty()
    }

    override fun save(json: JSONObject): Completable {
        return Completable.complete()
    }
}
