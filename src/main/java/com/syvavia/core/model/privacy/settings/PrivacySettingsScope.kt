/*
 * Dagger module that binds the privacy-settings database to the app's Room provider. It builds the
 * remote on the socket manager from RxSocketProvider, which needs no Application.
 */
package com.syvavia.core.model.privacy.settings

import android.app.Application

import com.syvavia.core.service.room.db.RoomDBProvider
import com.syvavia.service.socket.RxSocketProvider

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class PrivacySettingsScope {
    @Provides
    @Inject
    fun database(
        app: Application
    ): PrivacySettingsDatabase = RoomDBProvider.provide(app).privacySettings()

    @Provides
    @Inject
    fun remote(): PrivacySettingsRemote = PrivacySettingsRemote(
        socketManager = RxSocketProvider.getManager()
    )
}
