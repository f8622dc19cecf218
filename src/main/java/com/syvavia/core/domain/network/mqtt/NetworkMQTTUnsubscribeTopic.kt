/*
 * Deprecated synchronous call that unsubscribes all given topics in one step, running at once
 * instead of returning an Rx type.
 */
package com.syvavia.core.domain.network.mqtt

import com.syvavia.core.domain.socket.SocketDomain

import javax.inject.Inject

@Deprecated("legacy support.. please listen in a specific mqttStore method")
class NetworkMQTTUnsubscribeTopic @Inject constructor(private val socketDomain: SocketDomain) {

  fun execute(topic: Array<String>) {
    socketDomain.repository.unsubscribe(topic)
  }
}
