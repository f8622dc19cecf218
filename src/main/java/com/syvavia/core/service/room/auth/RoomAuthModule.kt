/*
 * Dagger module that answers every RoomAuthProduct request with the shared instance from
 * RoomAuthProvider.
 */
package com.syvavia.core.service.room.auth

import android.app.Application
import dagger.Module
import dagger.Provides

@Module
class RoomAuthModule {

    @Provides
    fun room(application: Application): RoomAuthProduct = RoomAuthProvider.provide(application)
}
