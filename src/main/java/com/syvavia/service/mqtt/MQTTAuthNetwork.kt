/*
 * Pairs a network id with an optional user id; MQTTConfiguration.networks holds these.
 */
package com.syvavia.service.mqtt

data class MQTTAuthNetwork(
    val networkId: String,
    val userId: String?
)
