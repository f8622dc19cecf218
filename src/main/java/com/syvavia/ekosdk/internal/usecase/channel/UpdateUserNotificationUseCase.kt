/*
 * Saves user notification settings, made up of an enabled flag and optional module modifiers,
 * through the user notification repository.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.core.user.AmityUserNotificationModule
import com.syvavia.ekosdk.internal.repository.user.UserNotificationRepository

internal class UpdateUserNotificationUseCase {

    fun execute(
        isEnabled: Boolean,
        moduleModifiers: List<AmityUserNotificationModule.MODIFIER>? = null
    ) = UserNotificationRepository().saveNotificationSettings(isEnabled, moduleModifiers)
}
