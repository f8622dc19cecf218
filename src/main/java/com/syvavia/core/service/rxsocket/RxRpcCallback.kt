package com.syvavia.core.service.rxsocket

import com.google.common.base.Optional

/**
 * Replies of the legacy RPC calls over the socket: result1 holds the call's result, absent when
 * the server sent none.
 */
object RxRpcCallback {

    open class RxReturn(result: Any?) {
        val result1: Optional<Any> = Optional.fromNullable(result)
    }

    class Result(result: Any?) : RxReturn(result)
}
