/*
 * Dagger module that exposes the ExternalPhone DAO, taken from the Room database that
 * RoomDBProvider provides for the Application.
 */
package com.syvavia.core.model.external.phone

import android.app.Application

import com.syvavia.core.service.room.db.RoomDBProvider

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class ExternalPhoneScope {

    @Provides
    @Inject
    fun database(app: Application): ExternalPhoneDatabase {
        return RoomDBProvider.provide(app).externalPhone()
    }
}
