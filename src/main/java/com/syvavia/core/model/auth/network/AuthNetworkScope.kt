/*
 * Dagger module that supplies the network DAO from the Room auth database, and the HTTP store as a
 * Retrofit implementation built from the client properties and the OkHttpClient.
 */
package com.syvavia.core.model.auth.network

import android.app.Application
import com.syvavia.core.ClientProperties
import com.syvavia.core.service.retrofit.RetrofitProvider
import com.syvavia.core.service.room.auth.RoomAuthProvider
import dagger.Module
import dagger.Provides
import javax.inject.Inject
import okhttp3.OkHttpClient

@Module
internal class AuthNetworkScope {

    @Provides
    @Inject
    fun database(app: Application): AuthNetworkDatabase =
        RoomAuthProvider.provide(app).authNetwork()

    @Provides
    @Inject
    fun http(
        props: ClientProperties,
        okHttpClient: OkHttpClient
    ): AuthNetworkHttpStore =
        RetrofitProvider.provide(props, okHttpClient).create(AuthNetworkHttpStore::class.java)

}
