/*
 * Changes a member's role. It sends a change request over the stream, and on success writes the
 * new role to the local row that matches both the user id and the group id. The response is then
 * dropped to give a Completable.
 */
package com.syvavia.member.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.GroupRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.realm.GroupUserDBGetter

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

object ChangeMemberTypeLegacyUC : BaseLegacyUC {

    fun execute(groupId: String, userId: String, type: String): Completable {
        return RxEkoStream.send(GroupRequestAction.CHANGE_MEMBER_TYPE_USER, groupId, userId, type)
            .doOnSuccess {
                // The local edit runs only after the server succeeds, so a failed request leaves
                // the stored role unchanged.
                GroupUserDBGetter.with()
                    ._idEqualTo(userId)
                    .gidEqualTo(groupId)
                    .edit().setRole(type)
                    .execute()
            }
            .subscribeOn(Schedulers.io())
            .ignoreElement()
    }
}
