/*
 * Closes the MQTT connection and subscribes on the io scheduler, so the disconnect work does not
 * run on the calling thread.
 */
package com.syvavia.core.domain.network.mqtt

import com.syvavia.core.domain.socket.SocketDomain

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class NetworkMQTTDisconnect @Inject constructor(private val socketDomain: SocketDomain) {

  fun execute(): Completable {
    return socketDomain.repository.mqttDisconnect()
        .subscribeOn(Schedulers.io())
  }
}
