/*
 * Dagger module supplying NotificationSettingsDatabase as the notificationSettings DAO of the Room
 * database RoomDBProvider returns for the Application.
 */
package com.syvavia.core.model.notification.settings

import android.app.Application

import com.syvavia.core.service.room.db.RoomDBProvider

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class NotificationSettingsScope {
    @Provides
    @Inject
    fun database(
        app: Application
    ): NotificationSettingsDatabase {
        return RoomDBProvider.provide(app).notificationSettings()
    }
}
