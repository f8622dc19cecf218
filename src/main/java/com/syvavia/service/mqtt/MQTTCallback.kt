/*
 * Adapts Paho's MqttCallback to the smaller Listener interface. Each arriving message is parsed as
 * a JSON object and handed on as an MQTTMessageEvent with its topic. A lost connection is reported
 * as MQTTError.WHILE_CONNECTED, together with the configuration this callback was built with.
 * Delivery confirmations are accepted and ignored.
 */
package com.syvavia.service.mqtt

import com.syvavia.service.mqtt.event.MQTTMessageEvent

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.json.JSONException
import org.json.JSONObject

class MQTTCallback(
    private val listener: Listener,
    private val configuration: MQTTConfiguration
) : MqttCallback {

    override fun messageArrived(topic: String, message: MqttMessage) {
        // Payload bytes are decoded with the platform default charset; non-JSON payloads are
        // dropped so they do not throw inside Paho's callback.
        val event = try {
            messageEvent(topic, String(message.payload))
        } catch (e: JSONException) {
            // Returns from messageArrived itself, so the listener never sees a message that failed
            // to parse.
            return
        }
        listener.onMessageEvent(event)
    }

    override fun connectionLost(cause: Throwable?) {
        // The cause is forwarded unchanged and may be null.
        listener.onConnectionException(MQTTError.WHILE_CONNECTED, cause, configuration)
    }

    private fun messageEvent(topic: String, payload: String): MQTTMessageEvent {
        return MQTTMessageEvent(topic, messageJson(payload))
    }

    /**
     * Throws JSONException for text that is not a JSON object, for example "[1]" or "hello", and
     * messageArrived catches it.
     */
    private fun messageJson(payload: String): JSONObject {
        return JSONObject(payload)
    }

    override fun deliveryComplete(token: IMqttDeliveryToken) {

    }

    /**
     * Receives the parsed messages and connection failures that MQTTCallback produces.
     */
    interface Listener {
        fun onConnectionException(
            error: MQTTError,
            cause: Throwable?,
            configuration: MQTTConfiguration
        )

        fun onMessageEvent(event: MQTTMessageEvent)
    }
}
