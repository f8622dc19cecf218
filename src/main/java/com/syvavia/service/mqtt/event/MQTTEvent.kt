/*
 * Base type that the MQTT message and state events extend.
 */
package com.syvavia.service.mqtt.event

abstract class MQTTEvent
