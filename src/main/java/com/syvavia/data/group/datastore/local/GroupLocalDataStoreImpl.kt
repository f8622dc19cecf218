/*
 * Keeps the group feature's data in the local Realm database and reads it back. Write methods take
 * server JSON and turn it into group, settings, member and board records inside Realm
 * transactions, each returned as a Completable. Reads come back as live Flowables built from Realm
 * queries, as Flowables of copied lists, or as Singles that wrap getter objects. Leaving or
 * archiving a group only sets a flag on its row, and the unlock discovery query and the last-seen
 * update filter on those flags. savePinChats only ever sets pins, so resetPinChats must run before
 * it when the whole pin set is replaced.
 */
package com.syvavia.data.group.datastore.local

import com.syvavia.App.RealmLogger
import com.syvavia.Models.Group
import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupGlobalSettingsDB
import com.syvavia.Models.GroupSettings
import com.syvavia.Models.GroupSettingsDB
import com.syvavia.Models.GroupType
import com.syvavia.Models.GroupUserDB
import com.syvavia.Models.UnlockBoard
import com.syvavia.Models.UnlockBoardType
import com.syvavia.Models.UpdateLastSeenRequest
import com.syvavia.card.util.EkoRealmQueryFactory
import com.syvavia.domain.group.GroupRequest
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.realm.GroupDBGetter
import com.syvavia.realm.GroupDBSingleGetter
import com.syvavia.realm.GroupSettingsDBSingleGetter
import com.syvavia.realm.GroupUserDBGetter
import com.syvavia.recents.model.GroupUser
import com.syvavia.util.realm.EkoRealmTransaction
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class GroupLocalDataStoreImpl : GroupLocalDataStore {


    /**
     * Single.fromCallable defers request.get() until subscription, so each subscriber runs the
     * getter again.
     */
    override fun single(request: GroupSettingsDBSingleGetter): Single<GroupSettingsDB> {
        return Single.fromCallable { request.get() }
    }

    override fun single(request: GroupDBSingleGetter): Single<GroupDB> {
        return Single.fromCallable { request.get() }
    }

    /**
     * Uses the query carried by the request and applies the request's own sort field and order;
     * the realm argument is not used.
     */
    override fun get(request: GroupRequest): Flowable<List<GroupDB>> {
        return EkoRealmQueryFactory<GroupDB>().createFlowable(
            object : EkoRealmQueryFactory.RealmQueryCommand<GroupDB> {
                override fun query(realm: Realm): RealmQuery<GroupDB> {
                    return request.query.sort(request.sortBy, request.sortOrder)
                }
            },
            true
        )

    }

    override fun getById(id: String): Flowable<RealmResults<GroupDB>> {
        return Flowable.empty()
    }

    /**
     * Lists unlock-type groups that have not been left, sorted by name, so groups soft-deleted by
     * leaveGroup drop out of this list.
     */
    override fun getAllGroupDiscoverUnlock(): Flowable<List<GroupDB>> {
        return EkoRealmQueryFactory<GroupDB>().createFlowable(
            object : EkoRealmQueryFactory.RealmQueryCommand<GroupDB> {
                override fun query(realm: Realm): RealmQuery<GroupDB> {
                    return realm.where(GroupDB::class.java)
                        .equalTo("groupType", GroupType.Unlock)
                        .equalTo("deleted", false)
                        .sort("name", Sort.ASCENDING)
                }
            },
            true
        )
    }

    override fun save(json: JSONObject): Completable {
        return EkoRealmTransaction.executeAsCompletable { realm ->
            val groupDB = Group.createOrUpdate(realm, json).db
            groupDB
        }
    }

    /**
     * Marks every group in the array as pinned after creating or updating it. No pin is ever
     * cleared here, so groups missing from a later array stay pinned unless resetPinChats runs
     * first.
     */
    override fun savePinChats(array: JSONArray): Completable {
        return EkoRealmTransaction.executeAsCompletable { realm ->
            val size = array.length()
            if (size > 0) {
                for (idx in 0 until size) {
                    val item = array.optJSONObject(idx)
                    Group.createOrUpdate(realm, item).db.isPinned = true
                }
            }
        }
    }

    override fun save(array: JSONArray): Completable {
        return EkoRealmTransaction.executeAsCompletable { realm ->
            val size = array.length()
            if (size > 0) {
                for (idx in 0 until size) {
                    val item = array.optJSONObject(idx)
                    val groupDB = Group.createOrUpdate(realm, item).db
                }
            }
        }
    }

    /**
     * Stores the settings JSON under the given group id rather than an id read from the JSON.
     */
    override fun saveSettings(groupId: String, json: JSONObject): Completable {
        return EkoRealmTransaction.executeAsCompletable {
            GroupSettings.createOrUpdate(it, groupId, json)
        }
    }

    override fun getGroup(groupId: String): Flowable<List<GroupDB>> {
        val realm = RealmLogger.getInstance()
        // Each of these getters opens its own Realm instance and closes it on completion, error
        // or cancellation. Results are copied out of Realm so they can be used after the close.
        return realm.where(GroupDB::class.java)
            .equalTo("_id", groupId).findAll()
            .asFlowable().map { realm.copyFromRealm(it) }
            .doFinally { realm.close() }
    }

    override fun getGroupSettings(groupId: String): Flowable<List<GroupSettingsDB>> {
        val realm = RealmLogger.getInstance()
        return realm.where(GroupSettingsDB::class.java)
            .equalTo("_id", groupId).findAll()
            .asFlowable().map { realm.copyFromRealm(it) }
            .doFinally { realm.close() }
    }

    override fun getGroupMembers(groupId: String): Flowable<List<GroupUserDB>> {
        val realm = RealmLogger.getInstance()
        return realm.where(GroupUserDB::class.java)
            .equalTo("gid", groupId).findAllAsync()
            .asFlowable().map { realm.copyFromRealm(it) }
            .doFinally { realm.close() }
    }

    /**
     * Saves one page of group members; skip is the position of the page's first member in the full
     * list.
     */
    override fun saveGroupMembers(
        groupId: String,
        json: JSONObject,
        skip: Int
    ): Completable {
        return EkoRealmTransaction.executeAsCompletable {
            saveGroupMembers(it, groupId, json, skip)
        }
    }

    private fun saveGroupMembers(
        realm: Realm,
        groupId: String,
        jsonObject: JSONObject,
        skip: Int
    ) {
        try {
            // Both keys are read before anything is written, so a missing "total" or "data" logs
            // the error and leaves the stored members and counts unchanged.
            val total = jsonObject.getInt("total")
            val data = jsonObject.getJSONArray("data")

            // The group row may not exist locally; in that case the counts are skipped but the
            // members are still saved.
            val gDb = GroupDBGetter.with()._idEqualTo(groupId).get(realm)
            gDb?.groupUserCount = total
            gDb?.userCount = total

            data.let { arr ->
                for (idx in 0 until arr.length()) {
                    // Each member gets its absolute position: with skip 40, a 20-item page is
                    // written at indexes 40 to 59.
                    GroupUser.createOrUpdate(realm, arr.optJSONObject(idx), groupId, idx + skip)
                }
            }

            // Removing previous users based on the index
            val allItems =
                GroupUserDBGetter.with().gidEqualTo(groupId).sortByIndex().sortByUniqueId()
                    .get(realm)
            // Trims from the end of the index-ordered list until only total rows remain. For
            // example, with 25 stored and total 22, the three highest-indexed members are deleted.
            var allItemsCount = allItems.size
            while (allItemsCount > total) {
                allItems.get(--allItemsCount)?.deleteFromRealm()
            }
        } catch (e: JSONException) {
            // Catching the exception keeps the enclosing transaction from failing because of
            // malformed JSON.
            Timber.e(e, e.message)
        }

    }

    override fun saveGroupUpdate(groupId: String, json: JSONObject): Completable {
        return EkoRealmTransaction.executeAsCompletable {
            saveGroupUpdate(it, groupId, json)
        }
    }

    private fun saveGroupUpdate(realm: Realm, groupId: String, json: JSONObject) {
        try {
            // Update payloads may omit the id, so the group id is written into the caller's JSON
            // object so that createOrUpdate can match the existing row.
            if (!(json.has("_id"))) {
                json.put("_id", groupId)
            }
            Group.createOrUpdate(realm, json)
        } catch (e: JSONException) {
            Timber.e(e, e.message)
        }
    }

    /**
     * Leaving only sets the deleted flag and keeps the row; unlock discovery and saveLastSeen skip
     * rows flagged this way.
     */
    override fun leaveGroup(groupId: String): Completable {
        return GroupDBGetter.with()._idEqualTo(groupId).edit()
            .setDeleted(true).execute().ignoreElements()
    }

    override fun archiveGroup(groupId: String): Completable {
        return GroupDBGetter.with()._idEqualTo(groupId).edit()
            .setIsArchived(true).execute().ignoreElements()
    }

    override fun unArchiveGroup(groupId: String): Completable {
        return GroupDBGetter.with()._idEqualTo(groupId).edit()
            .setIsArchived(false).execute().ignoreElements()
    }

    override fun saveClosedGroupSettings(groupId: String, markAsOpen: Boolean): Completable {
        return EkoRealmTransaction.executeAsCompletable {
            saveClosedGroupSettings(it, groupId, markAsOpen)
        }

    }

    /**
     * A new GroupGlobalSettingsDB is created on each call and replaces the settings row's current
     * global settings reference. markAsOpen is stored as isMemberManaged.
     */
    private fun saveClosedGroupSettings(
        realm: Realm,
        groupId: String,
        markAsOpen: Boolean
    ) {
        val globalSettings = realm.createObject(GroupGlobalSettingsDB::class.java)
        globalSettings.isMemberManaged = markAsOpen
        realm.where(GroupSettingsDB::class.java).equalTo("_id", groupId)
            ?.findFirst()?.globalSettings = globalSettings
    }

    override fun saveNotificationSettings(groupId: String, level: String): Completable {
        return GroupDBGetter.with()._idEqualTo(groupId).edit()
            .setNotification(level).execute().ignoreElements()
    }

    /**
     * For each request, finds the first direct group that is neither deleted nor archived and
     * whose users include the request's user, then sets its lastSeen. Requests with no match or a
     * null lastSeen are skipped. Later requests for the same user overwrite earlier ones.
     */
    override fun saveLastSeen(requestList: List<UpdateLastSeenRequest>): Completable {
        return EkoRealmTransaction.executeAsCompletable { realm ->
            for (request in requestList) {

                val user = realm.where(GroupDB::class.java)
                    .equalTo("deleted", false)
                    .equalTo("isArchived", false)
                    .equalTo("type", GroupType.DIRECT_V2.apiKey)
                    .contains("users._id", request.userId)
                    .findFirst()
                request.lastSeen?.let {
                    user?.lastSeen = it
                }
            }
        }

    }

    /**
     * Each array element must be an object with "group" and "leaderboard" entries. Any other
     * element fails the cast and throws out of the transaction.
     */
    override fun saveUnlockBoard(
        jsonArray: JSONArray
    ): Completable {
        return Completable.fromCallable {
            // The work runs synchronously inside Completable.fromCallable, so nothing is written
            // until the Completable is subscribed.
            RealmUtil.executeTransaction(RealmLogger.getConfig()) { realm ->
                val groupIdArray = mutableListOf<String>()
                val size = jsonArray.length()
                if (size > 0) {
                    for (idx in 0 until size) {
                        val item: JSONObject = (jsonArray.get(idx) as JSONObject).optJSONObject("group")
                        val leaderboard: JSONArray =
                            (jsonArray.get(idx) as JSONObject).optJSONArray("leaderboard")

                        val groupDB = Group.createOrUpdate(realm, item).db
                        // Because idx always equals the current list size, add(idx, …) appends,
                        // and groupIdArray[idx] is the id of the group just saved.
                        groupIdArray.add(idx, groupDB._id)

                        UnlockBoard.createOrUpdate(
                            realm,
                            groupIdArray[idx],
                            UnlockBoardType.GROUP_BOARD.boardType,
                            leaderboard
                        )
                    }
                }
            }
        }
    }

    /**
     * Removes unlock groups from Realm outright, including ones only flagged as deleted, unlike
     * leaveGroup, which keeps the row.
     */
    override fun deleteAllUnlock(): Completable {

        return Completable.fromCallable {
            RealmUtil.executeTransaction(RealmLogger.getConfig()) { realm ->
                realm.where(GroupDB::class.java).equalTo("groupType", GroupType.Unlock)
                    .findAll()
                    .deleteAllFromRealm()
            }
        }

    }

    /**
     * Clears the pinned flag on every pinned group. Running it before savePinChats leaves only the
     * groups in the new array pinned.
     */
    override fun resetPinChats(): Completable {
        return GroupDBGetter.with().isPinnedEqualTo(true).edit()
            .setIsPinned(false).execute().ignoreElements()
    }

}
