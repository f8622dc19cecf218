/*
 * Implements hub creation by passing each call unchanged to the remote data store, so results and
 * errors come straight from it, with no caching or local writes.
 */
package com.syvavia.data.hub.repository

import com.syvavia.data.hub.repository.datastore.remote.HubRemoteDataStore
import com.syvavia.unlock.model.HubModel

import io.reactivex.Single

import org.json.JSONObject

class HubRepositoryImpl(val remoteDataStore: HubRemoteDataStore) : HubRepository {
    override fun createPublicHub(hubModel: HubModel): Single<JSONObject> {
       return remoteDataStore.createPublicHub(hubModel)
    }

    override fun createPrivateHub(hubModel: HubModel, members: List<String>): Single<JSONObject> {
      return remoteDataStore.createPrivateHub(hubModel, members)
    }
}
