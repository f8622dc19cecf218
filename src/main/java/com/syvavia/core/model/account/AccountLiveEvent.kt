/*
 * Wraps the MQTT manager so account code gets one observable carrying both forced-logout and
 * network-suspension messages.
 */
package com.syvavia.core.model.account

import com.syvavia.service.mqtt.MQTTManager
import com.syvavia.service.mqtt.event.MQTTMessageEvent
import io.reactivex.Observable

class AccountLiveEvent(private val mqttManager: MQTTManager) {

    fun onForcedLogout(): Observable<MQTTMessageEvent> {
        return mqttManager.onMessageEvent(listOf(AccountEndpoint.Event.FORCE_LOGOUT, AccountEndpoint.Event.NETWORK_SUSPENDED))
    }

}
