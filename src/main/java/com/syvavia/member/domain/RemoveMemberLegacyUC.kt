/*
 * Removes a user from a group. It sends a remove request over the stream, and on success lowers
 * the cached member counts. It then deletes the membership row inside a Realm transaction. A
 * failed send skips both local steps.
 */
package com.syvavia.member.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.GroupRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.realm.GroupDBGetter
import com.syvavia.realm.GroupSettingsDBGetter
import com.syvavia.realm.GroupUserDBGetter

import io.reactivex.Completable

object RemoveMemberLegacyUC : BaseLegacyUC {

    fun execute(groupId: String, userId: String): Completable {
        return RxEkoStream.send(GroupRequestAction.REMOVE_USER, groupId, userId)
            .doOnSuccess { decreaseGroupUserCount(groupId) }
            .flatMapToRealmCompletable { realm, _: Any ->
                val db =
                    GroupUserDBGetter.with()
                        ._idEqualTo(userId).gidEqualTo(groupId)
                        .first()
                        .get(realm)
                // If no row matches this user and group, nothing is deleted, but the counts have
                // already been lowered.
                db?.deleteFromRealm()
            }
    }

    /**
     * Mirror of the add case: it writes the settings userCount minus one to both the group and the
     * settings, for example 8 becomes 7. It skips everything if there is no settings row.
     */
    private fun decreaseGroupUserCount(groupId: String) {
        val settings = GroupSettingsDBGetter.with()
            ._idEqualTo(groupId)
            .get()
        if (settings != null) {
            GroupDBGetter.with()
                ._idEqualTo(groupId)
                .edit().setGroupUserCount(settings.userCount - 1)
                .execute()
            GroupSettingsDBGetter.with()
                ._idEqualTo(groupId)
                .edit().setUserCount(settings.userCount - 1)
                .execute()
        }
    }
}
