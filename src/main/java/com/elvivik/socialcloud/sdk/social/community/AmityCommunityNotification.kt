/*
 * Reads and changes the current user's notification settings of one community. Each call builds a
 * new use case for the fixed community id.
 */
package com.elvivik.socialcloud.sdk.social.community

import com.syvavia.ekosdk.internal.usecase.channel.GetCommunityNotificationUseCase
import com.syvavia.ekosdk.internal.usecase.channel.UpdateCommunityNotificationUseCase
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The current user's notification settings of a community.
 */
class AmityCommunityNotification internal constructor(private val communityId: String) {

    fun getSettings(): Single<AmityCommunityNotificationSettings> = GetCommunityNotificationUseCase().execute(communityId)

    /**
     * With the default null, no per-event MODIFIER is given; per-event changes come from the event
     * classes' enable and disable companions.
     */
    fun enable(eventModifiers: List<AmityCommunityNotificationEvent.MODIFIER>? = null): Completable =
        UpdateCommunityNotificationUseCase().execute(communityId, true, eventModifiers)

    /**
     * Uses execute's form without a modifier list.
     */
    fun disable(): Completable = UpdateCommunityNotificationUseCase().execute(communityId, false)
}
