/*
 * Turns user notification module modifiers into request objects, leaving the event slot null and
 * filling the module name slot; a null list yields null, an empty one an empty list.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.elvivik.socialcloud.sdk.core.user.AmityUserNotificationModule
import com.syvavia.ekosdk.internal.api.socket.request.NotifiableEventsRequest

internal class EkoNotificationModuleRequestMapper {
    fun map(list: List<AmityUserNotificationModule.MODIFIER>?): List<NotifiableEventsRequest>? {
        return list?.map {
            NotifiableEventsRequest(
                    null,
                    it.moduleName.value,
                    it.isEnabled,
                    it.includedRoles,
                    it.excludedRoles)
        }
    }
}
