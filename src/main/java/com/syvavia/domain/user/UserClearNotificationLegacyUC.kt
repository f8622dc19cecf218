/*
 * Sends a single clear-notifications request over RxEkoStream and returns the Single of its RPC
 * result, with no mapping or scheduler choice here.
 */
package com.syvavia.domain.user

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.UserRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.core.service.rxsocket.RxRpcCallback

import io.reactivex.Single

object UserClearNotificationLegacyUC : BaseLegacyUC {

    fun execute(): Single<RxRpcCallback.Result> {
        return RxEkoStream.send(UserRequestAction.CLEAR_NOTIFICATIONS)
    }

}
