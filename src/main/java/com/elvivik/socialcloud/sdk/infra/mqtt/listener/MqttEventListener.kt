/*
 * Base for event handlers that turn a raw JSON payload into the subclass's type X through EkoGson.
 * The decoded object reaches processEvent only when shouldProcessEvent accepts it. Subclasses
 * supply the event name, the target class and the handling, and the default filter rejects every
 * event.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.google.gson.JsonObject
import kotlin.reflect.KClass

abstract class MqttEventListener<X : Any> {
    internal val TAG = MqttEventListener::class.java.simpleName

    // Parses the payload into the listener's DTO type and processes it if accepted
    internal fun onEvent(json: JsonObject) {
        val dto = EkoGson.get().fromJson(json, getType().java)
        if (shouldProcessEvent(dto)) {
            processEvent(dto)
        }
    }

    abstract fun getEventName(): String

    abstract fun getType(): KClass<X>

    internal abstract fun processEvent(dto: X)

    internal open fun shouldProcessEvent(dto: X): Boolean {
        return false
    }
}
