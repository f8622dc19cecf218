/*
 * Dagger module that provides AuthRegionDatabase by taking the DAO from the Room database that
 * RoomAuthProvider builds for the application.
 */
package com.syvavia.core.model.auth.region

import android.app.Application
import com.syvavia.core.service.room.auth.RoomAuthProvider
import dagger.Module
import dagger.Provides
import javax.inject.Inject

@Module
class AuthRegionScope {
    @Provides
    @Inject
    fun database(app: Application): AuthRegionDatabase {
        return RoomAuthProvider.provide(app).authRegion()
    }
}
