/*
 * Deprecated legacy stream of every live event from the socket repository's no-argument
 * onLiveEvent, subscribed on the io scheduler; NetworkMQTTOnMessageByEndpoint passes an endpoint
 * instead.
 */
package com.syvavia.core.domain.network.mqtt

import com.syvavia.core.domain.socket.SocketDomain
import com.syvavia.core.service.rxsocket.TempLiveEventData

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@Deprecated("legacy support.. please listen in a specific mqttStore method")
class NetworkMQTTOnMessage @Inject constructor(private val socketDomain: SocketDomain) {

  fun execute(): Flowable<TempLiveEventData> {
    return socketDomain.repository.onLiveEvent()
        .subscribeOn(Schedulers.io())
  }
}
