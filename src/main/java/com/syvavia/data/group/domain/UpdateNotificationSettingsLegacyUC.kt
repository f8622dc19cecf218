/*
 * Sends a notification-setting request with a group id and a level string, and reports success as
 * a Boolean.
 */
package com.syvavia.data.group.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.GroupRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

object UpdateNotificationSettingsLegacyUC : BaseLegacyUC {

    fun execute(groupId: String, level: String): Single<Boolean> {
        return RxEkoStream.send(GroupRequestAction.SET_NOTIFICATION_SETTING, groupId,level)
            .map { true }
            .subscribeOn(Schedulers.io())
    }
}
