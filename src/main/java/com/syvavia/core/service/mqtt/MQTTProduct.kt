/*
 * Wraps an MQTTManager so Dagger can inject it as one product type.
 */
package com.syvavia.core.service.mqtt

import com.syvavia.service.mqtt.MQTTManager

data class MQTTProduct(val manager: MQTTManager)
