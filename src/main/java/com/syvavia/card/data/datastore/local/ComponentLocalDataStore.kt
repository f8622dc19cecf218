/*
 * Extends the unique-item store contract for components with a query for all components of one
 * card.
 */
package com.syvavia.card.data.datastore.local

import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.data.UniqueLocalDataStore

import io.reactivex.Flowable
import io.realm.RealmResults

interface ComponentLocalDataStore : UniqueLocalDataStore<ComponentDB> {

    fun getAll(cardId: String) : Flowable<RealmResults<ComponentDB>>
}
