/*
 * Asks the socket repository to reconnect MQTT and returns its Completable with no scheduler
 * applied here.
 */
package com.syvavia.core.domain.network.mqtt

import com.syvavia.core.domain.socket.SocketDomain

import io.reactivex.Completable

import javax.inject.Inject

class NetworkMQTTReconnect @Inject constructor(private val socketDomain: SocketDomain) {

  fun execute(): Completable {
    return socketDomain.repository.mqttReconnect()
  }
}
