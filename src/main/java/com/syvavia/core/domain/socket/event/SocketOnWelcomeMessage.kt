/*
 * Relays the repository's welcome messages as NetworkOpenMessage items; only observeOn is used, so
 * delivery happens on io but subscription stays on the caller's thread.
 */
package com.syvavia.core.domain.socket.event

import com.syvavia.core.domain.socket.SocketDomain
import com.syvavia.core.model.network.NetworkOpenMessage
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SocketOnWelcomeMessage @Inject constructor(
        private val socketDomain: SocketDomain) {

    fun execute(): Flowable<NetworkOpenMessage> =
        socketDomain.repository.onWelcomeMessage()
            .observeOn(Schedulers.io())

}
