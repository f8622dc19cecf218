/*
 * Dagger module that only includes NotificationSettingsScope and adds no bindings.
 */
package com.syvavia.core.domain.notification

import com.syvavia.core.model.notification.settings.NotificationSettingsScope

import dagger.Module

@Module(includes = [NotificationSettingsScope::class])
class NotificationModule
