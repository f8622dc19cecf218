/*
 * Carries one MQTTState value as an MQTT event.
 */
package com.syvavia.service.mqtt.event

import com.syvavia.service.mqtt.MQTTState

class MQTTStateEvent(val state: MQTTState) : MQTTEvent()
