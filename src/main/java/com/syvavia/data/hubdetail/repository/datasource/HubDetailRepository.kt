/*
 * Declares hub detail operations that mix remote calls returning JSON with local member storage;
 * getUsersGroup only loads data, which callers then observe through getHubMember with the same
 * group id.
 */
package com.syvavia.data.hubdetail.repository.datasource

import com.syvavia.hub.HubMemberDB
import com.syvavia.unlock.model.HubModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import org.json.JSONObject

interface HubDetailRepository {
    fun updatePublicHub(
        hubModel: HubModel,
        usersRemoved: List<String>,
        usersAdded: List<String>
    ): Single<JSONObject>

    fun getUsersGroup(groupId: String, skip: Int, limit: Int): Completable
    fun save(jsonObject: JSONObject): Completable
    fun getHubMember(groupId: String): Flowable<List<HubMemberDB>>
    fun deleteAllMember(groupId: String): Completable
}
