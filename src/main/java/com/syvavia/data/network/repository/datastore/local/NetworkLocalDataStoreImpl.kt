/*
 * Local data store that reads at most one network record from the Realm getter and wraps it in a
 * list.
 */
package com.syvavia.data.network.repository.datastore.local

import com.syvavia.Models.NetworkDB
import com.syvavia.realm.NetworkDBGetter

import io.reactivex.Flowable

class NetworkLocalDataStoreImpl : NetworkLocalDataStore {

    /**
     * The read runs when this method is called, not on subscription; the list is emitted once and
     * holds zero or one element, empty when get() returns null.
     */
    override fun getNetwork(): Flowable<List<NetworkDB>> {

        val listOfNetworkDB = mutableListOf<NetworkDB>()

        NetworkDBGetter.with()
                .first()
                .get()
                ?.let { listOfNetworkDB.add(it) }

        return Flowable.just(listOfNetworkDB)
    }

}
