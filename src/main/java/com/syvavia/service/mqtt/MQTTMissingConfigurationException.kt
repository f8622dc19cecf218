/*
 * Error reconnect returns when no configuration has been stored.
 */
package com.syvavia.service.mqtt

class MQTTMissingConfigurationException : Exception() {
    override val message: String
        get() = "MQTT configuration is missing"
}
