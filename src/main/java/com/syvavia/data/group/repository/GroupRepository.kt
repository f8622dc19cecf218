/*
 * Declares the group data operations: getter-based one-shot reads, Flowable streams of groups,
 * group settings and direct-chat members, Completable calls that archive, leave or change a group,
 * and Single calls for sharing-in lists, member search, conferences and a room token. As a
 * UniqueRepository<GroupDB> it also carries that interface's members for GroupDB. No method here
 * returns plain data, so callers get results only by subscribing.
 */
package com.syvavia.data.group.repository

import com.syvavia.Models.ConferenceData
import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupSettingsDB
import com.syvavia.Models.GroupUserDB
import com.syvavia.Models.SharingInGroupResult
import com.syvavia.Models.SharingInGroupSearchResult
import com.syvavia.Models.UpdateLastSeenRequest
import com.syvavia.NewGroup.model.CreateGroup
import com.syvavia.NewGroup.model.CreateGroupResult
import com.syvavia.data.UniqueRepository
import com.syvavia.domain.group.GroupRequest
import com.syvavia.realm.GroupDBSingleGetter
import com.syvavia.realm.GroupSettingsDBSingleGetter

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import org.json.JSONObject

interface GroupRepository : UniqueRepository<GroupDB> {

    /**
     * The overloads of single are told apart at compile time by the getter's type: this one yields
     * group settings, the next one a group.
     */
    fun single(request: GroupSettingsDBSingleGetter): Single<GroupSettingsDB>

    fun single(request: GroupDBSingleGetter): Single<GroupDB>

    /**
     * Creates the group remotely and saves the server's reply locally before the result is given.
     */
    fun create(groupData: CreateGroup): Single<CreateGroupResult>

    fun get(request: GroupRequest): Flowable<List<GroupDB>>

    /**
     * Fetches the groups of the given types, one page by the options, and saves them locally.
     */
    fun sync(types: Array<String>, options: Map<String, Int>): Completable

    fun sync(groupId: String): Completable

    fun syncSettings(groupId: String): Completable

    /**
     * Local rows at once, updated when the remote sync of the group lands.
     */
    fun getGroup(groupId: String): Flowable<List<GroupDB>>

    fun getAllGroupDiscoverUnlock(): Flowable<List<GroupDB>>

    fun updateAllGroupDiscoverUnlock(groupType: String): Completable

    fun getGroupSettings(groupId: String): Flowable<List<GroupSettingsDB>>

    fun getDirectChatMembers(groupId: String): Flowable<List<GroupUserDB>>

    fun archiveGroup(groupId: String): Completable

    fun unArchiveGroup(groupId: String): Completable

    fun leaveGroup(groupId: String, userId: String): Completable

    fun updateNotificationSettings(groupId: String, level: String): Completable

    fun updateClosedGroupSettings(groupId: String, markGroupAsOpen: Boolean): Completable

    fun updateGroupTitle(groupId: String, title: String): Completable

    fun updateGroupCoverPhoto(groupId: String, url: String): Completable

    /**
     * Pages by page number, while the search below pages by a skip offset; both cap the result
     * size with limit.
     */
    fun getGroupsForSharingIn(page: Int, limit: Int): Single<SharingInGroupResult>

    fun searchGroupsForSharingIn(term: String, skip: Int, limit: Int): Single<SharingInGroupSearchResult>

    fun startConference(groupId: String): Single<ConferenceData>

    fun startConferenceWithVToken(groupId: String): Single<ConferenceData>

    /**
     * Joining needs the message that carries the conference plus a url and a params string, and
     * gives back ConferenceData like the two start calls.
     */
    fun joinConference(groupId: String, messageId: String, url: String, params: String): Single<ConferenceData>

    /**
     * Takes the whole list in one call, so one Completable reports the outcome for all of the
     * requests.
     */
    fun updateLastSeen(requestList: List<UpdateLastSeenRequest>): Completable

    /**
     * Returns the raw JSONObject rather than a model, so callers read the member fields
     * themselves.
     */
    fun searchMembersInGroup(groupId: String, keyword: String, skip: Int, limit: Int): Single<JSONObject>

    /**
     * Replaces the locally pinned chats with the server's list.
     */
    fun syncPinChat(): Completable

    fun getVRoomToken(): Single<String>
}
