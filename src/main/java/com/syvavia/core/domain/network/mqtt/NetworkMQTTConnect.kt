/*
 * Opens the MQTT connection through the socket repository, first turning each auth network into
 * the smaller MQTTAuthNetwork form that the MQTT service takes. Unlike NetworkMQTTDisconnect, no
 * scheduler is applied, so the caller picks the thread.
 */
package com.syvavia.core.domain.network.mqtt

import com.syvavia.core.domain.socket.SocketDomain
import com.syvavia.core.model.auth.network.AuthNetwork
import com.syvavia.core.model.network.NetworkSecondaryToken
import com.syvavia.core.service.mqtt.MQTTConfiguration
import com.syvavia.service.mqtt.MQTTAuthNetwork

import io.reactivex.Completable

import javax.inject.Inject

class NetworkMQTTConnect @Inject constructor(private val socketDomain: SocketDomain) {

  fun execute(mqttConfiguration: MQTTConfiguration, secondaryToken: NetworkSecondaryToken, userId: String, networkId: String, networks: List<AuthNetwork>): Completable {
    return socketDomain.repository.mqttConnect(mqttConfiguration, secondaryToken, userId, networkId, mapToMQTTAuthNetwork(networks))
  }

  private fun mapToMQTTAuthNetwork(networks: List<AuthNetwork>): List<MQTTAuthNetwork> {
    return networks.map {
      // Keeps only the network id and its user's id; a network whose user is null still yields an
      // entry, with a null user id, rather than being dropped.
      MQTTAuthNetwork(it._id, it.user?._id)
    }
  }
}
