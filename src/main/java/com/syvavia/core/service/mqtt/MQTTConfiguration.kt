/*
 * Holds MQTT connection settings; every field has a default, so a no-argument instance can be
 * built.
 */
package com.syvavia.core.service.mqtt

data class MQTTConfiguration(val brokerUrl: String = "",
                             val allowInvalidCertificates: Boolean = false,
                             val serverId: String = "",
                             val clientId: String = "")
