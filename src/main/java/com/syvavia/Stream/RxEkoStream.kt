package com.syvavia.Stream

import com.syvavia.Stream.requests.RPCAction
import com.syvavia.core.service.rxsocket.RxRpcCallback
import com.syvavia.service.socket.RxSocketProvider
import com.syvavia.service.socket.model.RxSocketAction
import com.syvavia.service.socket.model.SocketMessageRequest
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Sends the legacy RPC calls over the app's one socket: the action's name is the method, the
 * params go out in the legacy form (maps, collections and arrays become JSON), and the reply's
 * result comes back as result1. A backend error fails the Single.
 */
object RxEkoStream {

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun send(action: RPCAction, vararg params: Any?): Single<RxRpcCallback.Result> =
            RxSocketProvider.getManager()
                    .send(SocketMessageRequest(RxSocketAction(action.action))
                            .arrayParams(arrayOf(*params) as Array<Any>)
                            .legacyParsed(true))
                    .map { RxRpcCallback.Result(it.result()) }
                    .subscribeOn(Schedulers.io())
}
