/*
 * Exposes a single Observable of MQTT message events for invitations that are created, accepted or
 * rejected, by asking the MQTT manager to filter on those three event actions.
 */
package com.syvavia.core.model.external.invitation

import com.syvavia.service.mqtt.MQTTManager
import com.syvavia.service.mqtt.event.MQTTMessageEvent

import io.reactivex.Observable

class ExternalInvitationLiveEvent(
    private val mqttManager: MQTTManager
) {
    fun onLiveEvent(): Observable<MQTTMessageEvent> =
        mqttManager.onMessageEvent(listOf(
            ExternalInvitationEndpoint.Event.ON_ACCEPTED,
            ExternalInvitationEndpoint.Event.ON_CREATED,
            ExternalInvitationEndpoint.Event.ON_REJECTED
        ))

}
