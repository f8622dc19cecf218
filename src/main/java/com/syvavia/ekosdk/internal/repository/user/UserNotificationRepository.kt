/*
 * Reads and writes the current user's push-notification settings through the socket RPC layer.
 * Saving builds a user-level save request from the enabled flag and the mapped module modifiers,
 * then drops the server's reply. Reading sends a get-settings request with a converter and maps
 * the returned DTO into the public settings model.
 */
package com.syvavia.ekosdk.internal.repository.user

import com.elvivik.socialcloud.sdk.core.user.AmityUserNotificationModule
import com.elvivik.socialcloud.sdk.core.user.AmityUserNotificationSettings
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.mapper.EkoNotificationModuleRequestMapper
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.PushNotificationModuleConverter
import com.syvavia.ekosdk.internal.api.socket.request.NotificationGetSettingsRequest
import com.syvavia.ekosdk.internal.api.socket.request.NotificationSaveSettingsRequest
import com.syvavia.ekosdk.internal.mapper.EkoPushNotificationMapper

import io.reactivex.Completable
import io.reactivex.Single

class UserNotificationRepository {

    /**
     * Completes once the RPC replies, because ignoreElement drops the reply body. When
     * moduleModifiers is left at its null default, that null goes to the mapper as is.
     */
    fun saveNotificationSettings(isEnabled: Boolean, moduleModifiers: List<AmityUserNotificationModule.MODIFIER>? = null): Completable =
        EkoSocket
            .rpc(
                NotificationSaveSettingsRequest.User(
                    isPushEnabled = isEnabled,
                    subscriptionLevel = EkoNotificationModuleRequestMapper().map(moduleModifiers)
                )
            ).ignoreElement()

    fun getNotificationSettings(): Single<AmityUserNotificationSettings> {
        // Each call builds a new converter and mapper, so the repository keeps no state between
        // calls.
        return EkoSocket.call(Call.create(NotificationGetSettingsRequest.User(), PushNotificationModuleConverter()))
            .map { pushNotificationDto ->
                EkoPushNotificationMapper().mapToUserNotificationSettings(pushNotificationDto)
            }
    }

}
