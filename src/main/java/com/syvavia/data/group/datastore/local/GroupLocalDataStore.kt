package com.syvavia.data.group.datastore.local

import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupSettingsDB
import com.syvavia.Models.GroupUserDB
import com.syvavia.Models.UpdateLastSeenRequest
import com.syvavia.data.UniqueLocalDataStore
import com.syvavia.domain.group.GroupRequest
import com.syvavia.realm.GroupDBSingleGetter
import com.syvavia.realm.GroupSettingsDBSingleGetter
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import org.json.JSONArray
import org.json.JSONObject

/**
 * Local store for groups; reads are Flowable lists so callers see updates, and writes complete as
 * Completable.
 */
interface GroupLocalDataStore : UniqueLocalDataStore<GroupDB> {

    fun get(request: GroupRequest): Flowable<List<GroupDB>>

    /**
     * Emits a list rather than a single item, so an unknown id can show up as an empty list.
     */
    fun getGroup(groupId: String): Flowable<List<GroupDB>>

    fun getGroupMembers(groupId: String): Flowable<List<GroupUserDB>>

    fun getGroupSettings(groupId: String): Flowable<List<GroupSettingsDB>>

    fun single(request: GroupDBSingleGetter): Single<GroupDB>

    fun single(request: GroupSettingsDBSingleGetter): Single<GroupSettingsDB>

    /**
     * Persists a raw server JSON array of groups, such as objects built by GroupResponseMapper.
     */
    fun save(array: JSONArray): Completable

    fun saveLastSeen(requestList: List<UpdateLastSeenRequest>): Completable

    fun saveGroupUpdate(groupId: String, json: JSONObject): Completable

    fun saveSettings(groupId: String, json: JSONObject): Completable

    fun saveNotificationSettings(groupId: String, level: String): Completable

    fun saveClosedGroupSettings(groupId: String, markAsOpen: Boolean): Completable

    fun savePinChats(array: JSONArray): Completable

    fun getAllGroupDiscoverUnlock(): Flowable<List<GroupDB>>

    /**
     * skip gives the offset of this page of members, matching the skip sent to the remote
     * getGroupMembers.
     */
    fun saveGroupMembers(groupId: String, json: JSONObject, skip: Int): Completable

    fun saveUnlockBoard(jsonArray: JSONArray): Completable

    fun deleteAllUnlock(): Completable

    /**
     * Clears pin state so that a following savePinChats can replace the whole pinned set.
     */
    fun resetPinChats(): Completable

    fun archiveGroup(groupId: String): Completable

    fun unArchiveGroup(groupId: String): Completable

    fun leaveGroup(groupId: String): Completable
}
