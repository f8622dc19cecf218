/*
 * Dagger module supplying the network properties DAO, taken from the Room database provider, and
 * the tutorial preference wrapper built on the app's reactive preferences.
 */
package com.syvavia.core.model.network.properties

import android.app.Application

import com.syvavia.core.service.preferences.PreferencesProvider
import com.syvavia.core.service.room.db.RoomDBProvider

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class NetworkPropertiesScope {

    /**
     * No scope annotation is present, so Dagger calls this method on each request.
     */
    @Provides
    @Inject
    fun database(app: Application): NetworkPropertiesDatabase {
        return RoomDBProvider.provide(app).networkProperties()
    }

    @Provides
    @Inject
    fun preferences(app: Application): NetworkPropertiesPreference {
        return NetworkPropertiesPreference(PreferencesProvider.provide(app))
    }

}
