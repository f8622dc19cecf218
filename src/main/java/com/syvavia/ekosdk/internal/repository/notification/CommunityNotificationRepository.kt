/*
 * Reads and saves a community's push-notification settings over the socket. Saving converts the
 * event modifiers into the request format and only reports completion. Reading converts the raw
 * response into a notification DTO, then maps that DTO into community settings.
 */
package com.syvavia.ekosdk.internal.repository.notification

import com.elvivik.socialcloud.sdk.social.community.AmityCommunityNotificationEvent
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityNotificationSettings
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.mapper.EkoCommunityNotificationEventRequestMapper
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.PushNotificationEventConverter
import com.syvavia.ekosdk.internal.api.socket.request.NotificationGetSettingsRequest
import com.syvavia.ekosdk.internal.api.socket.request.NotificationSaveSettingsRequest
import com.syvavia.ekosdk.internal.mapper.EkoPushNotificationMapper
import io.reactivex.Completable
import io.reactivex.Single

internal class CommunityNotificationRepository {
    /**
     * eventModifiers may be null, and it is passed to the request mapper unchanged.
     */
    fun saveNotificationSettings(
        communityId: String,
        isEnabled: Boolean,
        eventModifiers: List<AmityCommunityNotificationEvent.MODIFIER>?
    ): Completable {
        // ignoreElement drops the response body, so callers see only success or error.
        return EkoSocket.rpc(
            NotificationSaveSettingsRequest.Community(
                communityId,
                isEnabled,
                EkoCommunityNotificationEventRequestMapper().map(eventModifiers)
            )
        )
            .ignoreElement()
    }

    /**
     * Each call creates new converter and mapper instances, so nothing is cached between requests.
     */
    fun getNotificationSettings(communityId: String): Single<AmityCommunityNotificationSettings> {
        return EkoSocket.call(
            Call.create(
                NotificationGetSettingsRequest.Community(communityId),
                PushNotificationEventConverter()
            )
        )
            .map { pushNotificationDto ->
                EkoPushNotificationMapper().mapToCommunityNotificationSettings(
                    pushNotificationDto
                )
            }
    }
}
