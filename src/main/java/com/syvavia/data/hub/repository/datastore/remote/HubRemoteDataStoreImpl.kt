/*
 * Sends hub creation requests through RxEkoStream and maps each reply to its first result as a
 * JSONObject.
 */
package com.syvavia.data.hub.repository.datastore.remote

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.UnlockRequestAction
import com.syvavia.unlock.model.HubModel

import io.reactivex.Single

import org.json.JSONObject

class HubRemoteDataStoreImpl : HubRemoteDataStore {
    override fun createPublicHub(hubModel: HubModel): Single<JSONObject> {

        return RxEkoStream.send(UnlockRequestAction.CREATE_DISCOVER_HUB, hubModel) .map{
            // If result1 does not hold a JSONObject, the cast throws inside map and the Single
            // ends in error.
            it.result1.get() as JSONObject
        }

    }

    override fun createPrivateHub(hubModel: HubModel, members: List<String>): Single<JSONObject> {
        // Uses the same action as the public call, adding the member list as an extra argument.
        return RxEkoStream.send(UnlockRequestAction.CREATE_DISCOVER_HUB, hubModel, members).map{
            it.result1.get() as JSONObject
        }

    }
}
