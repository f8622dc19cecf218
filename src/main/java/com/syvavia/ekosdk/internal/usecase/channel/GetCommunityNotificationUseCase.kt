/*
 * Loads notification settings for one community from a new CommunityNotificationRepository and
 * returns the Single unchanged, although the class sits in the channel package.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.social.community.AmityCommunityNotificationSettings
import com.syvavia.ekosdk.internal.repository.notification.CommunityNotificationRepository
import io.reactivex.Single

internal class GetCommunityNotificationUseCase {

    fun execute(communityId: String): Single<AmityCommunityNotificationSettings> {
        return CommunityNotificationRepository().getNotificationSettings(communityId)
    }
}
