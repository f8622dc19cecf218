/*
 * Serves component lookups that yield no data.
 */
package com.syvavia.card.data.datastore.remote

import io.reactivex.Flowable
import io.reactivex.Single

import org.json.JSONObject

class ComponentRemoteDataStoreImpl : ComponentRemoteDataStore {
    override fun getById(id: String): Single<JSONObject> {
        // The source is an empty Flowable, so the Single never receives a JSONObject and, as
        // Single.fromPublisher does for an empty source, ends with a NoSuchElementException for
        // every id.
        return Single.fromPublisher {
            Flowable.empty<JSONObject>().subscribe(it)
        }
    }
}
