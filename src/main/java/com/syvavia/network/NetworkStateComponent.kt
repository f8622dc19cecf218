/*
 * Dagger component built from AuthModule and SocketModule together with a supplied application,
 * client properties and HTTP client. Its only job is to fill the injected fields of
 * NetworkStateReceiver.
 */
package com.syvavia.network

import android.app.Application
import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.auth.AuthModule
import com.syvavia.core.domain.socket.SocketModule
import dagger.BindsInstance
import dagger.Component
import okhttp3.OkHttpClient

@Component(modules = [
        AuthModule::class,
        SocketModule::class])
interface NetworkStateComponent {
    @Component.Factory
    interface Factory {

        fun create(
                @BindsInstance application: Application,
                @BindsInstance properties: ClientProperties,
                @BindsInstance okHttpClient: OkHttpClient
        ): NetworkStateComponent
    }

    fun inject(networkStateReceiver: NetworkStateReceiver)
}
