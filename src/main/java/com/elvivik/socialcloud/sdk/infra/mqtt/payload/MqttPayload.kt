/*
 * Holds the fields of one MQTT message as mutable, nullable values; sendTime defaults to the
 * moment the object is created.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.payload

import com.google.gson.JsonObject
import org.joda.time.DateTime

data class MqttPayload(
    var id: String? = "",
    var data: JsonObject? = null,
    var networkId: String? = "",
    var path: String? = "",
    var eventType: String? = "",
    var senderId: String? = "",
    var sendTime: DateTime? = DateTime.now(),
    var version: String? = ""
)
