/*
 * Names the single MQTT action that carries password-expiration reminders.
 */
package com.syvavia.core.model.passwordexpiration

import com.syvavia.service.mqtt.MQTTAction

interface PasswordExpirationEndpoint {
    enum class Event(override val endpoint: String) : MQTTAction {
        REMIND_EXPIRATION("password.remindExpiration")
    }
}
