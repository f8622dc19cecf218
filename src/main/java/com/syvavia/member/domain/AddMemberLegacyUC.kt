/*
 * Adds a user to a group. It sends an add request over the stream, and on success raises the
 * cached member counts. It then loads the user and writes a membership row inside a Realm
 * transaction. If the send fails, none of the local steps run.
 */
package com.syvavia.member.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.GroupRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.member.enumtype.MemberType
import com.syvavia.realm.GroupDBGetter
import com.syvavia.realm.GroupSettingsDBGetter
import com.syvavia.realm.GroupUserDBGetter
import com.syvavia.recents.model.GroupUser
import com.syvavia.thread_.uc.GetUserByIdLegacyUC
import com.syvavia.util.realm.EkoRealmTransaction

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.Sort

object AddMemberLegacyUC : BaseLegacyUC {

    fun execute(groupId: String, userId: String): Completable {
        return RxEkoStream.send(GroupRequestAction.ADD_USER, groupId, userId)
            .doOnSuccess { increaseGroupUserCount(groupId) }
            .flatMap {
                GetUserByIdLegacyUC.execute(userId)
            }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                EkoRealmTransaction.executeAsCompletable { transaction: Realm ->
                    val groupUser = GroupUserDBGetter.with()
                        .gidEqualTo(groupId)
                        .sortByIndex(Sort.DESCENDING)
                        .get(transaction)
                        .first()
                    // New members go after the highest existing index: if the top row has index 4,
                    // the new row gets 5. If groupUser is null, the index is 1.
                    val lastIndex = (groupUser?.index ?: 0) + 1
                    // Creates or updates the row for the fetched user, so a duplicate add rewrites
                    // the same member with the new index and the MEMBER type.
                    GroupUser.createOrUpdate(transaction, it, groupId, lastIndex, MemberType.MEMBER)
                }
            }
    }

    /**
     * Reads userCount from the group settings and writes that value plus one to both the group and
     * the settings, for example 7 becomes 8 in each. Nothing changes if the settings row is
     * missing.
     */
    private fun increaseGroupUserCount(groupId: String) {
        val settings = GroupSettingsDBGetter.with()
            ._idEqualTo(groupId)
            .get()
        if (settings != null) {
            GroupDBGetter.with()
                ._idEqualTo(groupId)
                .edit().setGroupUserCount(settings.userCount + 1)
                .execute()
            GroupSettingsDBGetter.with()
                ._idEqualTo(groupId)
                .edit().setUserCount(settings.userCount + 1)
                .execute()
        }
    }
}
