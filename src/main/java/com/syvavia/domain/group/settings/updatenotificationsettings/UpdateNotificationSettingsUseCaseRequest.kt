/*
 * Carries the group id and the notification level that the update use case passes unchanged to the
 * repository.
 */
package com.syvavia.domain.group.settings.updatenotificationsettings

import com.syvavia.domain.UseCase

class UpdateNotificationSettingsUseCaseRequest(val groupId: String, val level: String) :
    UseCase.Request
