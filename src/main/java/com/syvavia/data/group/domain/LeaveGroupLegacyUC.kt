/*
 * Sends a leave request for one user in one group and returns the raw RPC result unchanged, with
 * subscription moved to the IO scheduler.
 */
package com.syvavia.data.group.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.GroupRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.core.service.rxsocket.RxRpcCallback
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

object LeaveGroupLegacyUC : BaseLegacyUC{

    fun execute(groupId: String, userId: String): Single<RxRpcCallback.Result> {
        return RxEkoStream.send(GroupRequestAction.LEAVE, groupId, userId)
            .subscribeOn(Schedulers.io())
    }


}
