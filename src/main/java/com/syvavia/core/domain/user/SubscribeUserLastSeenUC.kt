/*
 * Subscribes to one presence topic per user id in the given network, e.g. nid n1 and uid u7 give
 * presence/n1/u7.
 */
package com.syvavia.core.domain.user

import com.syvavia.core.domain.socket.SocketDomain
import javax.inject.Inject
import org.eclipse.paho.client.mqttv3.MqttException

class SubscribeUserLastSeenUC @Inject constructor(
    private val socketDomain: SocketDomain
) {

    @Throws(MqttException::class)
    fun execute(nid: String, uidList: Set<String>) {
        val topics = mutableListOf<String>()
        uidList.forEach {
            topics.add("presence/$nid/$it")
        }
        // An empty set still calls subscribe, with an empty array.
        socketDomain.repository.subscribe(topics.toTypedArray(), 0)
    }
}
