/*
 * Names the phase in which an MQTT failure happened, each with readable problem text; MQTTCallback
 * reports lost connections as WHILE_CONNECTED.
 */
package com.syvavia.service.mqtt

enum class MQTTError(val problem: String) {
    WHILE_TRYING_TO_CONNECT("problem while trying to connect"),
    WHILE_CONNECTING("problem while connecting"),
    WHILE_DISCONNECTING("problem while disconnecting"),
    WHILE_CONNECTED("connection was lost")
}
