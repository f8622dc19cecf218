/*
 * Dagger module that builds AuthGlobalDatabase from the Room auth provider for the application, so
 * AuthGlobalRepository can be injected.
 */
package com.syvavia.core.model.auth.global

import android.app.Application
import com.syvavia.core.service.room.auth.RoomAuthProvider
import dagger.Module
import dagger.Provides
import javax.inject.Inject

@Module
class AuthGlobalScope {
    @Provides
    @Inject
    fun database(app: Application): AuthGlobalDatabase = RoomAuthProvider.provide(app).authGlobalConfig()
}
