/*
 * Turns incoming MQTT messages for the remind-expiration action into an observable stream.
 */
package com.syvavia.core.model.passwordexpiration

import com.syvavia.service.mqtt.MQTTManager
import com.syvavia.service.mqtt.event.MQTTMessageEvent

import io.reactivex.Observable

class PasswordExpirationLiveEvent(
    private val mqttManager: MQTTManager
) {
    /**
     * Subscribes through the manager to only the REMIND_EXPIRATION endpoint.
     */
    fun onRemindExpiration(): Observable<MQTTMessageEvent> = mqttManager.onMessageEvent(
        listOf(PasswordExpirationEndpoint.Event.REMIND_EXPIRATION)
    )
}
