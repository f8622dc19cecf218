/*
 * Dagger module that supplies the domain DAO from the shared auth Room database.
 */
package com.syvavia.core.model.auth.domain

import android.app.Application

import com.syvavia.core.service.room.auth.RoomAuthProvider

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class AuthDomainScope {

    @Provides @Inject
    fun database(app: Application): AuthDomainDatabase {
        return RoomAuthProvider.provide(app).authDomain()
    }

}
