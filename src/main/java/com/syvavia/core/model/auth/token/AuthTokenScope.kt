/*
 * Dagger module that wires the auth-token layer. The Room-backed token databases and engine come
 * from RoomAuthProvider, the HTTP store is a Retrofit service built from client properties and the
 * OkHttpClient, and the preferences wrap PreferencesProvider.
 */
package com.syvavia.core.model.auth.token

import android.app.Application
import com.syvavia.core.ClientProperties
import com.syvavia.core.service.preferences.PreferencesProvider
import com.syvavia.core.service.retrofit.RetrofitProvider
import com.syvavia.core.service.room.auth.RoomAuthProduct
import com.syvavia.core.service.room.auth.RoomAuthProvider
import dagger.Provides
import javax.inject.Inject
import okhttp3.OkHttpClient

@dagger.Module
class AuthTokenScope {

    @Provides
    @Inject
    fun database(app: Application): AuthTokenDatabase = RoomAuthProvider.provide(app).authToken()

    @Provides
    @Inject
    fun databaseTokenMulti(app: Application): AuthTokenMultiDatabase {
        return RoomAuthProvider.provide(app).authTokenMulti()
    }

    @Provides
    @Inject
    fun engine(app: Application): RoomAuthProduct = RoomAuthProvider.provide(app)

    @Provides
    @Inject
    fun http(props: ClientProperties, okHttpClient: OkHttpClient): AuthTokenHttpStore {
        // create generates an implementation of the AuthTokenHttpStore interface whose requests go
        // through the given client.
        return RetrofitProvider.provide(props, okHttpClient).create(AuthTokenHttpStore::class.java)
    }

    @Provides
    @Inject
    fun event(): AuthTokenFirestore = AuthTokenFirestore()

    @Provides
    @Inject
    fun preferences(app: Application): AuthTokenPreference {
        return AuthTokenPreference(PreferencesProvider.provide(app))
    }

    /**
     * Dagger fills both parameters from the database and HTTP bindings, such as databaseTokenMulti
     * and http above.
     */
    @Provides
    @Inject
    fun freshTokenMulti(
        database: AuthTokenMultiDatabase,
        httpStore: AuthTokenHttpStore
    ): AuthTokenMultiRepository {
        return AuthTokenMultiRepository(database, httpStore)
    }
}
