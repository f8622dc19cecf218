/*
 * Names the account actions: socket requests for logout, with a v1-prefixed variant for multiple
 * networks, and MQTT events signalling forced logout or network suspension.
 */
package com.syvavia.core.model.account

import com.syvavia.service.mqtt.MQTTAction
import com.syvavia.service.socket.model.SocketAction

interface AccountEndpoint {

    enum class Socket constructor(override val endpoint: String) : SocketAction {
        LOGOUT("authenticate.logout"),
        MULTIPLE_NETWORK_LOGOUT("v1/authenticate.logout")
    }

    enum class Event constructor(override val endpoint: String) : MQTTAction {
        FORCE_LOGOUT("user.logout"),
        NETWORK_SUSPENDED("network.suspend")
    }

}
