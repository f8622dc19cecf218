/*
 * Dagger module that provides NetworkSettingsDatabase by taking its DAO from the Room database
 * RoomDBProvider returns for the Application.
 */
package com.syvavia.core.model.network.settings

import android.app.Application

import com.syvavia.core.service.room.db.RoomDBProvider

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class NetworkSettingsScope {
    @Provides
    @Inject
    fun database(
        app: Application
    ): NetworkSettingsDatabase {
        return RoomDBProvider.provide(app).networkSettings()
    }
}
