/*
 * Declares the remote calls for a hub's details: updating a public hub's membership and paging
 * through a group's users.
 */
package com.syvavia.data.hubdetail.repository.datasource.remote

import com.syvavia.unlock.model.HubModel

import io.reactivex.Single

import org.json.JSONArray
import org.json.JSONObject

interface HubDetailRemoteDataStore {

        fun updatePublicHub(hubModel: HubModel, usersRemoved: List<String>, usersAdded: List<String>): Single<JSONObject>
        fun getUsersGroup(groupId: String, skip: Int, limit: Int): Single<JSONArray>
}
