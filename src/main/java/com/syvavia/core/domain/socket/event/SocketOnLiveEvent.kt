/*
 * Relays live events from the repository's no-argument live-event source, subscribed on the io
 * scheduler, and is marked deprecated in favour of the endpoint variant.
 */
package com.syvavia.core.domain.socket.event

import com.syvavia.core.domain.socket.SocketDomain
import com.syvavia.core.service.rxsocket.TempLiveEventData
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@Deprecated("legacy support.. use SocketOnLiveEventByEndpointUC instead with custom endpoint")
class SocketOnLiveEvent @Inject constructor(
    private val domain: SocketDomain
) {
   /**
    * No endpoint is passed here, unlike SocketOnLiveEventByEndpoint.
    */
   fun execute(): Flowable<TempLiveEventData> =
       domain.repository.onLiveEvent()
           .subscribeOn(Schedulers.io())
}
