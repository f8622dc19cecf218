/*
 * Emits the notification settings from the repository's first(), reached through
 * NotificationDomain, with no default or error handling.
 */
package com.syvavia.core.domain.notification

import com.syvavia.core.model.notification.settings.NotificationSettings

import io.reactivex.Single

import javax.inject.Inject

class NotificationSettingsGet @Inject constructor(
    private val notificationDomain: NotificationDomain
) {

    fun execute(): Single<NotificationSettings> = notificationDomain.settingsRepository.first()
}
