/*
 * Asks the socket repository to disconnect for the given reason. It subscribes on the io scheduler
 * and passes on the repository's Boolean result unchanged.
 */
package com.syvavia.core.domain.socket.action

import com.syvavia.core.domain.network.NetworkDisconnectionReason
import com.syvavia.core.domain.socket.SocketDomain
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SocketDisconnect @Inject constructor(
    private val domain: SocketDomain
) {

    fun execute(disconnectionReason: NetworkDisconnectionReason): Single<Boolean> {
        return domain.repository
            .disconnect(disconnectionReason)
            .subscribeOn(Schedulers.io())
    }
}
