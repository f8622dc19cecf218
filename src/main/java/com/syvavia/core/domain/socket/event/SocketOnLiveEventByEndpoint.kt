/*
 * Relays live events for a caller-chosen endpoint, handing the endpoint to the repository and
 * subscribing on the io scheduler.
 */
package com.syvavia.core.domain.socket.event

import com.syvavia.core.domain.socket.SocketDomain
import com.syvavia.core.service.rxsocket.TempLiveEventData
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SocketOnLiveEventByEndpoint @Inject constructor(
    private val domain: SocketDomain
) {
   /**
    * The endpoint is forwarded unchanged, with no check for empty values.
    */
   fun execute(endpoint: String): Flowable<TempLiveEventData> =
       domain.repository.onLiveEvent(endpoint)
           .subscribeOn(Schedulers.io())
}
