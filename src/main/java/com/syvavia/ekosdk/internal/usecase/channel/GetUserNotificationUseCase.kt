/*
 * Loads user-level notification settings, taking no id, from a new UserNotificationRepository and
 * returns its Single unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.core.user.AmityUserNotificationSettings
import com.syvavia.ekosdk.internal.repository.user.UserNotificationRepository
import io.reactivex.Single

internal class GetUserNotificationUseCase {

    fun execute(): Single<AmityUserNotificationSettings> {
        return UserNotificationRepository().getNotificationSettings()
    }
}
