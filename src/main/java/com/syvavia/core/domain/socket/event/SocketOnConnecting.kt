/*
 * Relays the repository's connecting events as connection states, with subscription moved onto the
 * io scheduler and no mapping or filtering.
 */
package com.syvavia.core.domain.socket.event

import com.syvavia.core.domain.socket.SocketDomain
import com.syvavia.service.socket.SocketConnectionState
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SocketOnConnecting @Inject constructor(
    private val domain: SocketDomain
) {
   fun execute(): Flowable<SocketConnectionState> =
       domain.repository.onConnecting()
           .subscribeOn(Schedulers.io())
}
