/*
 * Deprecated legacy stream of live events for one endpoint string, which is passed straight to the
 * socket repository's onLiveEvent and subscribed on the io scheduler so it runs off the caller's
 * thread.
 */
package com.syvavia.core.domain.network.mqtt

import com.syvavia.core.domain.socket.SocketDomain
import com.syvavia.core.service.rxsocket.TempLiveEventData

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@Deprecated("legacy support.. please listen in a specific mqttStore method")
class NetworkMQTTOnMessageByEndpoint @Inject constructor(private val socketDomain: SocketDomain) {

  fun execute(endpoint: String): Flowable<TempLiveEventData> {
    return socketDomain.repository.onLiveEvent(endpoint)
        .subscribeOn(Schedulers.io())
  }
}
