/*
 * Converts each repository socket state event into the model's ConnectionState through
 * ConnectionState.fromSocketState, one item out per item in, subscribed on io.
 */
package com.syvavia.core.domain.socket.event

import com.syvavia.core.domain.socket.SocketDomain
import com.syvavia.core.model.connectionstate.ConnectionState
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SocketOnStateChanged @Inject constructor(
    private val domain: SocketDomain
) {
   /**
    * subscribeOn affects the whole upstream, including the map, wherever it sits in the chain.
    */
   fun execute(): Flowable<ConnectionState> =
       domain.repository.onStateEvent()
           .map { ConnectionState.fromSocketState(it) }
           .subscribeOn(Schedulers.io())
}
