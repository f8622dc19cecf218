/*
 * Saves a community's notification settings: an overall on or off flag plus optional per-event
 * modifiers.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.social.community.AmityCommunityNotificationEvent
import com.syvavia.ekosdk.internal.repository.notification.CommunityNotificationRepository

import io.reactivex.Completable

class UpdateCommunityNotificationUseCase {
    fun execute(
        communityId: String,
        isEnabled: Boolean,
        eventModifiers: List<AmityCommunityNotificationEvent.MODIFIER>? = null
    ): Completable {
        return CommunityNotificationRepository().saveNotificationSettings(
            communityId,
            isEnabled,
            eventModifiers
        )
    }
}
