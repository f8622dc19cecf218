/*
 * Wraps any endpoint string as an MQTTAction for live-event filtering.
 */
package com.syvavia.core.model.socket

import com.syvavia.service.mqtt.MQTTAction

class SocketLiveAction(override val endpoint: String) : MQTTAction
