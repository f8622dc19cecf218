package com.syvavia.data.group.datastore.remote

import com.syvavia.Models.ConferenceData
import com.syvavia.Models.SharingInGroupResult
import com.syvavia.Models.SharingInGroupSearchResult
import com.syvavia.NewGroup.model.CreateGroup
import com.syvavia.core.service.rxsocket.RxRpcCallback
import com.syvavia.data.UniqueRemoteDataStore
import io.reactivex.Single
import org.json.JSONArray
import org.json.JSONObject

/**
 * Server calls for groups; results come back mostly as raw JSON for the local store to save.
 */
interface GroupRemoteDataStore : UniqueRemoteDataStore {

    /**
     * options maps option names to integer values sent with the request, for example paging
     * limits.
     */
    fun getByRequest(types: Array<String>, options: Map<String, Int>): Single<JSONArray>

    fun getSettings(groupId: String): Single<JSONObject>

    fun create(groupData: CreateGroup): Single<JSONObject>

    /**
     * skip and limit page the search results: skip 20, limit 10 asks for the third page of ten.
     */
    fun searchMembersInGroup(
        groupId: String,
        keyword: String,
        skip: Int,
        limit: Int
    ): Single<JSONObject>

    fun updateNotificationSettings(groupId: String, level: String): Single<Boolean>

    fun updateClosedGroupSettings(
        groupId: String,
        markGroupAsOpen: Boolean
    ): Single<JSONObject>

    fun getPinChats(): Single<JSONArray>

    fun getAllGroupDiscoverUnlock(groupType: String): Single<JSONArray>

    fun getGroupMembers(groupId: String, skip: Int, limit: Int): Single<JSONObject>

    fun updateGroupTitle(groupId: String, title: String): Single<JSONObject>

    fun updateGroupCoverPhoto(groupId: String, url: String): Single<JSONObject>

    /**
     * Takes the user id explicitly and returns the raw RPC result rather than JSON.
     */
    fun leaveGroup(groupId: String, userId: String): Single<RxRpcCallback.Result>

    fun archiveGroup(groupId: String): Single<JSONObject>

    fun unArchiveGroup(groupId: String): Single<JSONObject>

    /**
     * Paged by page number here, while the search below is paged by skip offset.
     */
    fun getGroupsForSharingIn(page: Int, limit: Int) : Single<SharingInGroupResult>

    fun searchGroupsForSharingIn(terms: String, skip: Int, limit: Int) : Single<SharingInGroupSearchResult>

    fun getVRoomToken(): Single<String>

    fun startConference(groupId: String): Single<ConferenceData>

    /**
     * Variant of startConference that works with a token such as one from getVRoomToken.
     */
    fun startConferenceWithVToken(groupId: String): Single<ConferenceData>

    fun joinConference(
        groupId: String,
        messageId: String,
        url: String,
        params: String
    ): Single<ConferenceData>
}
