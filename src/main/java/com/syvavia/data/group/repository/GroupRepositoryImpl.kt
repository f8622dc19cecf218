/*
 * Keeps a local group store in step with a remote one and decides, call by call, which store
 * answers. Reads that return Flowables come from the local store. Writes go to the remote store
 * first and, once it succeeds, its response is saved locally through flatMapCompletable, so a
 * remote failure leaves local data untouched. A few reads merge the local stream with a background
 * sync that writes into the same local store. Sharing, search, conference and token calls go only
 * to the remote store and are never cached.
 */
package com.syvavia.data.group.repository

import android.util.Log

import com.syvavia.Models.ConferenceData
import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupSettingsDB
import com.syvavia.Models.GroupUserDB
import com.syvavia.Models.SharingInGroupResult
import com.syvavia.Models.SharingInGroupSearchResult
import com.syvavia.Models.UpdateLastSeenRequest
import com.syvavia.NewGroup.model.CreateGroup
import com.syvavia.NewGroup.model.CreateGroupResult
import com.syvavia.data.UniqueRepositoryImpl
import com.syvavia.data.group.GroupResponseMapper
import com.syvavia.data.group.datastore.local.GroupLocalDataStore
import com.syvavia.data.group.datastore.remote.GroupRemoteDataStore
import com.syvavia.domain.group.GroupRequest
import com.syvavia.realm.GroupDBSingleGetter
import com.syvavia.realm.GroupSettingsDBSingleGetter

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import org.json.JSONArray
import org.json.JSONObject

class GroupRepositoryImpl(private val localDataStore: GroupLocalDataStore,
                          private val remoteDataStore: GroupRemoteDataStore)
    : GroupRepository, UniqueRepositoryImpl<GroupDB>(localDataStore, remoteDataStore) {
    override fun single(request: GroupSettingsDBSingleGetter): Single<GroupSettingsDB> {
        return localDataStore.single(request)
    }

    override fun single(request: GroupDBSingleGetter): Single<GroupDB> {
        return localDataStore.single(request)
    }

    /**
     * The Single emits only after the local save completes, and a save failure fails the whole
     * call. The result is built from the same remote JSON, using the group type from the request
     * rather than one read from the response.
     */
    override fun create(groupData: CreateGroup): Single<CreateGroupResult> {
        return remoteDataStore.create(groupData).flatMap { resultJson ->
            localDataStore.save(resultJson)
                .andThen(Single.just(CreateGroupResult.fromJson(groupData.groupType, resultJson)))
        }
    }

    override fun get(request: GroupRequest): Flowable<List<GroupDB>> {
        return localDataStore.get(request)
    }

    /**
     * The whole remote result is saved in one step. Nothing here removes local groups that are
     * absent from the response.
     */
    override fun sync(types: Array<String>, options: Map<String, Int>): Completable {
        return remoteDataStore.getByRequest(types, options)
            .flatMapCompletable { localDataStore.save(it) }
    }

    override fun sync(groupId: String): Completable {
        return remoteDataStore.getById(groupId)
            .flatMapCompletable { localDataStore.save(it) }
    }

    override fun syncSettings(groupId: String): Completable {
        return remoteDataStore.getSettings(groupId).flatMapCompletable {
            localDataStore.saveSettings(groupId, it)
        }
    }

    /**
     * A network failure during the sync is turned into completion by onErrorComplete, so the
     * caller keeps receiving local data instead of getting an error.
     */
    override fun getGroup(groupId: String): Flowable<List<GroupDB>> {
        return localDataStore.getGroup(groupId)
            .mergeWith(sync(groupId).onErrorComplete())
    }

    override fun getAllGroupDiscoverUnlock(): Flowable<List<GroupDB>> {
        return localDataStore.getAllGroupDiscoverUnlock()
    }

    /**
     * The local unlock list is deleted before the new list is saved. The reverse order would wipe
     * the data just written. If the save fails after the delete, the local list is left empty.
     */
    override fun updateAllGroupDiscoverUnlock(groupType: String): Completable {
        return remoteDataStore.getAllGroupDiscoverUnlock(groupType).flatMapCompletable { jsonArray ->
            localDataStore.deleteAllUnlock().andThen(localDataStore.saveUnlockBoard(jsonArray))
        }
    }

    override fun getGroupSettings(groupId: String): Flowable<List<GroupSettingsDB>> {
        return localDataStore.getGroupSettings(groupId).mergeWith(syncSettings(groupId).onErrorComplete())
    }

    /**
     * Only the first page is refreshed: skip 0 and limit 2 ask the remote store for at most two
     * members. As with getGroup, a refresh failure is swallowed.
     */
    override fun getDirectChatMembers(groupId: String): Flowable<List<GroupUserDB>> {
        return localDataStore.getGroupMembers(groupId)
            .mergeWith(getUpdatedGroupMembers(groupId, 0, 2).onErrorComplete())
    }

    override fun archiveGroup(groupId: String): Completable {
        return remoteDataStore.archiveGroup(groupId).flatMapCompletable {
            localDataStore.archiveGroup(groupId)
        }
    }

    override fun unArchiveGroup(groupId: String): Completable {
        return remoteDataStore.unArchiveGroup(groupId).flatMapCompletable {
            localDataStore.unArchiveGroup(groupId)
        }
    }

    override fun leaveGroup(groupId: String, userId: String): Completable {
        return remoteDataStore.leaveGroup(groupId, userId).flatMapCompletable {
            localDataStore.leaveGroup(groupId)
        }
    }

    override fun updateNotificationSettings(groupId: String, level: String): Completable {
        return remoteDataStore.updateNotificationSettings(groupId, level).flatMapCompletable {
            localDataStore.saveNotificationSettings(groupId, level)
        }
    }

    /**
     * The three steps run strictly in sequence: remote update, local save, then a full settings
     * sync. Completable.defer delays building the sync until the save has completed. If either
     * earlier step fails, the sync never starts.
     */
    override fun updateClosedGroupSettings(groupId: String, markGroupAsOpen: Boolean): Completable {
        return remoteDataStore.updateClosedGroupSettings(groupId, markGroupAsOpen)
            .flatMapCompletable {
                localDataStore.saveClosedGroupSettings(groupId, markGroupAsOpen)
            }.concatWith(Completable.defer { syncSettings(groupId) })
    }

    /**
     * The remote response JSON, not the title argument, is what gets stored locally, so local data
     * matches whatever the server returned.
     */
    override fun updateGroupTitle(groupId: String, title: String): Completable {
        return remoteDataStore.updateGroupTitle(groupId, title)
            .flatMapCompletable { json ->
                localDataStore.saveGroupUpdate(groupId, json)
            }
    }

    override fun updateGroupCoverPhoto(groupId: String, url: String): Completable {
        return remoteDataStore.updateGroupCoverPhoto(groupId, url).flatMapCompletable { json ->
            localDataStore.saveGroupUpdate(groupId, json)
        }
    }

    /**
     * These results bypass the local store, so every call is a fresh remote request.
     */
    override fun getGroupsForSharingIn(page: Int, limit: Int): Single<SharingInGroupResult> {
        return remoteDataStore.getGroupsForSharingIn(page, limit)
    }

    override fun searchGroupsForSharingIn(term: String, skip: Int, limit: Int): Single<SharingInGroupSearchResult> {
        return remoteDataStore.searchGroupsForSharingIn(term, skip, limit)
    }

    override fun startConference(groupId: String): Single<ConferenceData> {
        return remoteDataStore.startConference(groupId)
    }

    override fun startConferenceWithVToken(groupId: String): Single<ConferenceData> {
        return remoteDataStore.startConferenceWithVToken(groupId)
    }

    override fun joinConference(groupId: String, messageId: String, url: String, params: String): Single<ConferenceData> {
        return remoteDataStore.joinConference(groupId, messageId, url, params)
    }

    /**
     * The skip value is passed on to saveGroupMembers so the local store knows which page these
     * members belong to.
     */
    private fun getUpdatedGroupMembers(groupId: String, skip: Int, limit: Int): Completable {
        return remoteDataStore.getGroupMembers(groupId, skip, limit).flatMapCompletable {
            localDataStore.saveGroupMembers(groupId, it, skip)
        }
    }

    /**
     * Only the local store is written here; no remote request is made.
     */
    override fun updateLastSeen(requestList: List<UpdateLastSeenRequest>): Completable {
        return localDataStore.saveLastSeen(requestList)
    }

    override fun searchMembersInGroup(groupId: String, keyword: String, skip: Int, limit: Int): Single<JSONObject> {
        return remoteDataStore.searchMembersInGroup(groupId, keyword, skip, limit)
    }

    /**
     * doOnError only logs, and the error still fails the returned Completable.
     */
    override fun syncPinChat(): Completable {
        return remoteDataStore.getPinChats()
            .doOnError { Log.d("Pin Chat", "sync pin chat error") }
            .map {
                // Each element is mapped in order, so a three-element response produces a
                // three-element array with the same ordering.
                val returnArray = JSONArray()
                for (i in 0 until it.length()) {
                    returnArray.put(GroupResponseMapper.map(it.optJSONObject(i)))
                }
                returnArray
            }.flatMapCompletable {
                savePinChats(it)
            }
    }

    override fun getVRoomToken(): Single<String> {
        return remoteDataStore.getVRoomToken()
    }

    // Replaces all locally stored pin chats with the given ones
    private fun savePinChats(it: JSONArray): Completable {
        // The reset must finish before the save. Saving first would let the reset erase the new
        // pins.
        return localDataStore.resetPinChats().andThen(localDataStore.savePinChats(it))
    }

}
