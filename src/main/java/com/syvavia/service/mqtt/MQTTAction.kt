/*
 * Describes an MQTT action by the endpoint string it targets.
 */
package com.syvavia.service.mqtt

interface MQTTAction {
    val endpoint: String
}
