/*
 * Loads a group's members from the server. It either returns one page as raw JSON or writes a
 * fixed-size page into Realm. Both paths go through call, which sends GET_MEMBERS with the map
 * from getOptions.
 */
package com.syvavia.data.group.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.GroupRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.core.service.rxsocket.RxRpcCallback
import com.syvavia.realm.GroupDBGetter
import com.syvavia.realm.GroupUserDBGetter
import com.syvavia.recents.model.GroupUser

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

class GetMembersLegacyUC : BaseLegacyUC {
    private fun call(
        groupId: String,
        options: Map<String, Any>
    ): Single<RxRpcCallback.Result> = RxEkoStream.send(
        GroupRequestAction.GET_MEMBERS,
        groupId,
        options
    )

    fun execute(groupId: String, skip: Int, limit: Int): Single<JSONObject> = call(groupId, getOptions(skip, limit))
        .mapResults<JSONObject>()
        .subscribeOn(Schedulers.io())

    /**
     * Example: skip 37 gives pivot 37 / 15 * 15 = 30. Members 30 to 44 are requested and stored
     * with indexes 30 onward.
     */
    fun executeAndSaveToRealm(groupId: String, skip: Int): Completable {
        // Align the requested offset to the start of its page
        val pivot = skip / PAGE_SIZE * PAGE_SIZE
        return call(groupId, getOptions(pivot, PAGE_SIZE))
            .subscribeOn(Schedulers.io())
            .flatMapToRealmCompletable<JSONObject> { realm, result ->
                val total = result.getInt("total")
                val data = result.getJSONArray("data")
                // Both counts take the server total. If the group is not in Realm, the update is
                // skipped.
                GroupDBGetter
                    .with()
                    ._idEqualTo(groupId)
                    .get(realm)
                    ?.apply {
                        setGroupUserCount(total)
                        setUserCount(total)
                    }
                (0 until data.length()).forEachIndexed { index, _ ->
                    GroupUser.createOrUpdate(realm, data.optJSONObject(index), groupId, pivot + index)
                }

                // Stored members are sorted by index, then by unique id. Every position from total
                // to the last one is deleted, going downward. With total 20 and 23 rows, rows 22,
                // 21 and 20 go. If total is past lastIndex, nothing is deleted.
                GroupUserDBGetter
                    .with()
                    .gidEqualTo(groupId)
                    .sortByIndex()
                    .sortByUniqueId()
                    .get(realm).also { list ->
                        (total..list.lastIndex).reversed().forEach {
                            list.getOrNull(it)?.deleteFromRealm()
                        }
                    }
            }
    }

    /**
     * Member requests also ask for last activity and login status along with skip and limit.
     */
    override fun getOptions(skip: Int, limit: Int): Map<String, Any> = mapOf(
        "showLastActivity" to true,
        "showLoginStatus" to true,
        "skip" to skip,
        "limit" to limit
    )

    companion object {
        // Used both as the request limit and as the step for aligning the offset.
        const val PAGE_SIZE = 15
    }
}
