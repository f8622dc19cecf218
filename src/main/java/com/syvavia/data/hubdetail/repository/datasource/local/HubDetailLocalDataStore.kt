/*
 * Defines local storage of group JSON and of hub members keyed by group id, with writes returned
 * as Completable and member reads as a Flowable list.
 */
package com.syvavia.data.hubdetail.repository.datasource.local

import com.syvavia.hub.HubMemberDB

import io.reactivex.Completable
import io.reactivex.Flowable

import org.json.JSONArray
import org.json.JSONObject

interface HubDetailLocalDataStore {
    fun save(jsonObject: JSONObject): Completable
    fun saveHubMember(groupId: String, jsonArray: JSONArray): Completable
    fun getHubMember(groupId: String) : Flowable<List<HubMemberDB>>
    fun deleteAllMember(groupId: String) : Completable
}
