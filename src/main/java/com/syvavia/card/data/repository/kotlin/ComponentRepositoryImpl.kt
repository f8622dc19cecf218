/*
 * Implements component access from the local store alone: getAll passes the card id to the local
 * query, and both id lookups return streams that complete without emitting.
 */
package com.syvavia.card.data.repository.kotlin

import com.syvavia.card.data.datastore.local.ComponentLocalDataStore
import com.syvavia.card.data.datastore.remote.ComponentRemoteDataStore
import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.data.UniqueRepository

import io.reactivex.Flowable
import io.realm.RealmResults

class ComponentRepositoryImpl(private val localDataStore: ComponentLocalDataStore, private val remoteDataStore: ComponentRemoteDataStore) : UniqueRepository<ComponentDB>, ComponentRepository {
    /**
     * Subscribers get completion only, never a ComponentDB, for any id.
     */
    override fun getById(id: String): Flowable<ComponentDB> {
        return Flowable.empty<ComponentDB>()
    }

    override fun optGetById(id: String): Flowable<ComponentDB> {
        return Flowable.empty<ComponentDB>()
    }

    override fun getAll(cardId: String): Flowable<RealmResults<ComponentDB>> {
        return localDataStore.getAll(cardId)
    }
}
