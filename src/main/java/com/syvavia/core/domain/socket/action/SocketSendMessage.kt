/*
 * Sends an RPC call through the socket repository, passing the endpoint, parameters and legacy
 * flag unchanged. It subscribes on the io scheduler and returns the repository's callback result.
 */
package com.syvavia.core.domain.socket.action

import com.syvavia.core.domain.socket.SocketDomain
import com.syvavia.core.service.rxsocket.RxRpcCallback
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@Deprecated(message = "legacy support")
class SocketSendMessage @Inject constructor(
    private val domain: SocketDomain
) {

    fun execute(
        endpoint: String,
        params: Array<Any>,
        isLegacy: Boolean
    ): Single<RxRpcCallback.Result> {
        return domain.repository.send(endpoint, params, isLegacy)
            .subscribeOn(Schedulers.io())
    }
}
