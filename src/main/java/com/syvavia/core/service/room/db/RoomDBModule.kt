/*
 * Hands Dagger the Room database from RoomDBProvider, so injections share one instance.
 */
package com.syvavia.core.service.room.db

import android.app.Application
import dagger.Module
import dagger.Provides

@Module
class RoomDBModule {
    @Provides
    fun room(application: Application): RoomDBProduct {
        return RoomDBProvider.provide(application)
    }
}
