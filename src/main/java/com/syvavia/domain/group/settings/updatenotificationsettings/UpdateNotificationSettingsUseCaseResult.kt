/*
 * Wraps the single status that each step of the notification update stream emits.
 */
package com.syvavia.domain.group.settings.updatenotificationsettings

import com.syvavia.domain.UseCase

class UpdateNotificationSettingsUseCaseResult(val status: UpdateNotificationSettingsUseCase.Status) :
    UseCase.Result
