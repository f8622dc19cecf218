/*
 * Sends a new notification level for a group to the server and, once the request succeeds, writes
 * the same level into the locally stored group inside a Realm transaction.
 */
package com.syvavia.thread_.uc

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.GroupRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.realm.GroupDBGetter
import com.syvavia.util.realm.EkoRealmTransaction
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

object GroupSetNotificationSettingsLegacyUC : BaseLegacyUC {
    fun execute(
        groupId : String,
        level : String
    ) : Completable {
        return RxEkoStream
                .send(GroupRequestAction.SET_NOTIFICATION_SETTING, groupId, level)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { _ ->
                    EkoRealmTransaction.executeAsCompletable { realm ->
                        GroupDBGetter.with()._idEqualTo(groupId).get(realm)?.also { group ->
                            group.notification = level
                            realm.insertOrUpdate(group) //update the notification value
                        }
                    }
                }
    }
}
