/*
 * Declares component data access, adding a live Realm query of components by card id.
 */
package com.syvavia.card.data.repository.kotlin

import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.data.UniqueRepository

import io.reactivex.Flowable
import io.realm.RealmResults

interface ComponentRepository : UniqueRepository<ComponentDB> {
    fun getAll(cardId: String): Flowable<RealmResults<ComponentDB>>
}
