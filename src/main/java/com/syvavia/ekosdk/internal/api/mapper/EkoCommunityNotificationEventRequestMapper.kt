/*
 * Turns community notification event modifiers into request objects, filling the event name slot
 * and leaving the module slot null; a null input list yields null rather than an empty list.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.elvivik.socialcloud.sdk.social.community.AmityCommunityNotificationEvent
import com.syvavia.ekosdk.internal.api.socket.request.NotifiableEventsRequest

internal class EkoCommunityNotificationEventRequestMapper {
    fun map(list: List<AmityCommunityNotificationEvent.MODIFIER>?): List<NotifiableEventsRequest>? {
        return list?.map {
            NotifiableEventsRequest(it.eventName.value,
                    null,
                    it.isEnabled,
                    it.includedRoles,
                    it.excludedRoles)
        }
    }
}
