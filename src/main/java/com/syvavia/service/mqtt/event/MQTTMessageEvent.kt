/*
 * Wraps an MQTT topic and its JSON payload, and exposes the topic's last segment and the payload's
 * data field as any value, an object or an array.
 */
package com.syvavia.service.mqtt.event

import org.json.JSONArray
import org.json.JSONObject

class MQTTMessageEvent(
        private val topic: String,
        private val jsonPayload: JSONObject
) : MQTTEvent() {

    private val endpointDelimited = '/'

    /**
     * For topic "a/b/c" this returns "c"; a topic without slashes is returned whole.
     */
    fun endpoint() = topic.split(endpointDelimited).last()

    fun result(): Any = jsonPayload.opt(Field.Data.fieldName) ?: JSONObject.NULL

    fun jsonResult(): JSONObject = jsonPayload.optJSONObject(Field.Data.fieldName) ?: JSONObject()

    fun arrayResult(): JSONArray = jsonPayload.optJSONArray(Field.Data.fieldName) ?: JSONArray()

    private enum class Field(val fieldName: String) {
        Data("data")
    }

}
