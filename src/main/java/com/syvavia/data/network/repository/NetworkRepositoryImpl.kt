/*
 * Repository that hands network reads straight to its local data store, adding no filtering or
 * caching.
 */
package com.syvavia.data.network.repository

import com.syvavia.Models.NetworkDB
import com.syvavia.data.network.repository.datastore.local.NetworkLocalDataStore

import io.reactivex.Flowable

class NetworkRepositoryImpl(val localDataStore: NetworkLocalDataStore) : NetworkRepository {

    override fun getNetwork(): Flowable<List<NetworkDB>> = localDataStore.getNetwork()

}
