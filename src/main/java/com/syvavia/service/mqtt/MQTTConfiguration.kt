/*
 * Holds the settings for one MQTT connection. It is not a data class, so two instances are equal
 * only if they are the same object.
 */
package com.syvavia.service.mqtt

class MQTTConfiguration(
    val brokerUrl: String,
    val serverId: String,
    val accessToken: String,
    val clientId: String,
    val userId: String,
    val networkId: String,
    val networks: List<MQTTAuthNetwork>
)
