/*
 * Both hub detail calls work the same way. The arguments go into a map under fixed keys.
 * RxEkoStream.send carries that map together with a request action and a target. The reply's first
 * result is then cast to the JSON type the caller expects.
 */
package com.syvavia.data.hubdetail.repository.datasource.remote

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.UnlockRequestAction
import com.syvavia.core.service.rxsocket.RxRpcCallback
import com.syvavia.unlock.model.HubModel

import io.reactivex.Single

import org.json.JSONArray
import org.json.JSONObject

class HubDetailRemoteDataStoreImpl : HubDetailRemoteDataStore {

    override fun updatePublicHub(hubModel: HubModel, usersRemoved: List<String>, usersAdded: List<String>): Single<JSONObject> {
        val data: MutableMap<String, Any> = HashMap()
        data["removedUsers"] = usersRemoved
        data["addedUsers"] = usersAdded
        val request = RxEkoStream.send(UnlockRequestAction.UPDATE_DISCOVER_HUB, hubModel, data)
        return request.map { msg: RxRpcCallback.Result -> msg.result1.get() as JSONObject }
    }

    override fun getUsersGroup(groupId: String, skip: Int, limit: Int): Single<JSONArray> {
        val data: MutableMap<String, Any> = HashMap()
        // skip and limit are passed through as given, with no range check here.
        data["skip"] = skip
        data["limit"] = limit
        val request = RxEkoStream.send(UnlockRequestAction.GET_USERS_GROUP, groupId, data)
        // If the first result is not a JSONArray, the cast throws and the returned Single fails
        // with that error.
        return request.map { msg: RxRpcCallback.Result -> msg.result1.get() as JSONArray }
    }
}
