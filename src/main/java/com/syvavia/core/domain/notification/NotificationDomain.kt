/*
 * Groups the notification settings repository for injection; the field is internal to the module.
 */
package com.syvavia.core.domain.notification

import com.syvavia.core.model.notification.settings.NotificationSettingsRepository

import javax.inject.Inject

data class NotificationDomain @Inject constructor(
    internal val settingsRepository: NotificationSettingsRepository
)
