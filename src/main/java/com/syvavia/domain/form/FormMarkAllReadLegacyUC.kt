/*
 * Singleton legacy use case that sends the mark-all-read form request over RxEkoStream and returns
 * the RPC callback result as a Single.
 */
package com.syvavia.domain.form

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.FormRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.core.service.rxsocket.RxRpcCallback
import io.reactivex.Single

object FormMarkAllReadLegacyUC : BaseLegacyUC {
    fun execute(): Single<RxRpcCallback.Result> {
        return RxEkoStream.send(FormRequestAction.MARK_ALL_READ)
    }
}
