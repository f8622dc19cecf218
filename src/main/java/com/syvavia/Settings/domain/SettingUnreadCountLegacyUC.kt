package com.syvavia.Settings.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.UserRequestAction
import com.syvavia.common.usecase.BaseLegacyUC

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

/**
 * Use case asking the server for the password expiration message (data.daysLeft and
 * defaultMessage), as the first connection does; the reminder dialog itself is set up by
 * RemindExpirationPasswordActionConsumer when the server sends its reminder.
 */
object SettingUnreadCountLegacyUC : BaseLegacyUC {

    fun execute(): Single<JSONObject> {
        return RxEkoStream.send(UserRequestAction.GET_PASSWORD_EXPIRATION_MESSAGE)
                .mapResults<JSONObject>()
                .subscribeOn(Schedulers.io())
    }
}
