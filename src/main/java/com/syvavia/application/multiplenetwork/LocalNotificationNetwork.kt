package com.syvavia.application.multiplenetwork

import com.syvavia.core.model.auth.network.NotificationUnreadNetwork
import com.syvavia.core.model.network.NetworkOpenMessage
import com.syvavia.core.service.rxsocket.TempLiveEventData
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Process-wide state of the user's other networks for local notifications: the networks opened at
 * welcome, the MQTT messages relayed from them and which of them hold unread items.
 */
class LocalNotificationNetwork @Inject constructor() {

    companion object {
        val networkMQTTRelay: PublishSubject<TempLiveEventData> = PublishSubject.create()

        val networkUnreads: MutableList<NotificationUnreadNetwork> = mutableListOf()

        var unread: Boolean = false

        private var networks: MutableList<NetworkOpenMessage> = mutableListOf()

        fun setNetworks(networks: MutableList<NetworkOpenMessage>) {
            this.networks = networks
        }

        fun networks(): List<NetworkOpenMessage> = networks
    }
}
