/*
 * Groups the MQTT, online-status and secondary-token settings; each defaults to a fresh default
 * instance, so omitted parts still construct.
 */
package com.syvavia.core.model.network

import com.syvavia.core.model.onlinestatus.OnlineStatusConfiguration
import com.syvavia.core.service.mqtt.MQTTConfiguration

data class NetworkOpenConfiguration(
    val mqtt: MQTTConfiguration = MQTTConfiguration(),
    val onlineStatus: OnlineStatusConfiguration = OnlineStatusConfiguration(),
    val secondaryToken: NetworkSecondaryToken = NetworkSecondaryToken()
)
