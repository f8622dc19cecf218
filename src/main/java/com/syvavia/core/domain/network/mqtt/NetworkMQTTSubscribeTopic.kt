/*
 * Deprecated synchronous call that subscribes all given topics at a single QoS level; it runs at
 * once and can throw MqttException to the caller.
 */
package com.syvavia.core.domain.network.mqtt

import com.syvavia.core.domain.socket.SocketDomain

import javax.inject.Inject

import org.eclipse.paho.client.mqttv3.MqttException

@Deprecated("legacy support.. please listen in a specific mqttStore method")
class NetworkMQTTSubscribeTopic @Inject constructor(private val socketDomain: SocketDomain) {

  @Throws(MqttException::class)
  fun execute(topic: Array<String>, qos: Int) {
    socketDomain.repository.subscribe(topic, qos)
  }
}
