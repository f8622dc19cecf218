/*
 * Streams MQTT connection changes, translating each raw socket state into the app's
 * ConnectionState.
 */
package com.syvavia.core.domain.network.mqtt

import com.syvavia.core.domain.socket.SocketDomain
import com.syvavia.core.model.connectionstate.ConnectionState

import io.reactivex.Flowable

import javax.inject.Inject

class NetworkMQTTStateOnChanged @Inject constructor(private val socketDomain: SocketDomain) {

  fun execute(): Flowable<ConnectionState> {
    return socketDomain.repository.onMQTTStateChanged()
        .map {
          // Runs once for each emission on whatever thread the repository emits from, because no
          // scheduler is set.
          ConnectionState.fromSocketState(it)
        }
  }
}
