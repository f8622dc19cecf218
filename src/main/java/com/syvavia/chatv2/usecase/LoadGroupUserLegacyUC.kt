/*
 * Fetches the first page of a group's members from the stream and mirrors it into Realm. execute
 * sends the request with skip 0 and hands the JSON response, with a realm, to
 * loadGroupUsersCompletable. That method writes the response's total into the group's counts,
 * creates or updates each returned member with a position index, then deletes stored members past
 * the total. Only one page is ever requested, so at most PAGE_SIZE members are written per call.
 */
package com.syvavia.chatv2.usecase

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.GroupRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.realm.GroupDBGetter
import com.syvavia.realm.GroupUserDBGetter
import com.syvavia.recents.model.GroupUser
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import org.json.JSONObject

object LoadGroupUserLegacyUC: BaseLegacyUC {

    const val PAGE_SIZE = 15

    fun execute(groupId: String): Completable {
        return RxEkoStream.send(GroupRequestAction.GET_MEMBERS, groupId, getOption(0))
            .subscribeOn(Schedulers.io())
            .flatMapToRealmCompletable { realm, jsonObject: JSONObject ->
                loadGroupUsersCompletable(realm, jsonObject, groupId)
            }
    }

    /**
     * skip offsets each stored index; for example, with skip 15 the third array entry gets index
     * 17. execute always uses the default 0.
     */
    private fun loadGroupUsersCompletable(realm: Realm, jsonObject: JSONObject, groupId: String, skip: Int = 0) {
        val total = jsonObject.getInt("total")
        val jsonArray = jsonObject.getJSONArray("data")

        GroupDBGetter.with()
            ._idEqualTo(groupId)
            .get(realm)
            ?.let {
                // Both counts take the server's total; if no group with this id is stored, the
                // counts are not written.
                it.groupUserCount = total
                it.userCount = total
            }

        var index = 0
        while (index < jsonArray.length()) {
            GroupUser.createOrUpdate(
                realm,
                jsonArray.optJSONObject(index),
                groupId,
                index + skip
            )
            index++
        }

        // Removes the stored group users past the server's total, the last ones in index order
        GroupUserDBGetter.with()
            .gidEqualTo(groupId)
            .sortByIndex()
            .sortByUniqueId()
            .get(realm)
            .apply {
                // Example: with total 12 and 14 sorted rows, drop keeps the last 2, which are
                // deleted.
                drop(total).map { it.deleteFromRealm() }
            }
    }

    private fun getOption(skip: Int): Map<String, Any> {
        return mapOf(
            "skip" to skip,
            "limit" to PAGE_SIZE,
            "showLastActivity" to true,
            "showLoginStatus" to true
        )
    }
}
