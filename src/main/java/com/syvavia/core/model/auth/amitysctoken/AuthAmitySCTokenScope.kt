/*
 * Dagger module that supplies the token's storage and network layers to the repository's injected
 * constructor.
 */
package com.syvavia.core.model.auth.amitysctoken

import android.app.Application

import com.syvavia.core.ClientProperties
import com.syvavia.core.service.retrofit.RetrofitProvider
import com.syvavia.core.service.room.auth.RoomAuthProvider

import dagger.Module
import dagger.Provides

import javax.inject.Inject

import okhttp3.OkHttpClient

@Module
class AuthAmitySCTokenScope {

    @Provides @Inject
    fun database(app: Application): AuthAmitySCTokenDatabase {
        // The DAO comes from the shared auth Room database built from the Application.
        return RoomAuthProvider.provide(app).authAmitySCToken()
    }

    @Provides @Inject
    fun http(props: ClientProperties, okHttpClient: OkHttpClient): AuthAmitySCTokenHttpStore {
        // Retrofit is built from the client properties and the injected OkHttp client, then turned
        // into this interface.
        return RetrofitProvider.provide(props, okHttpClient).create(AuthAmitySCTokenHttpStore::class.java)
    }

}
