/*
 * Declares a Dagger component that combines the socket, auth and account modules in order to
 * inject SettingsFragment, and whose factory receives its outside inputs as bound instances.
 */
package com.syvavia.feature.authorized.more.fragment

import android.app.Application

import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.account.AccountModule
import com.syvavia.core.domain.auth.AuthModule
import com.syvavia.core.domain.socket.SocketModule

import dagger.BindsInstance
import dagger.Component

import okhttp3.OkHttpClient

@Component(
    modules = [
        SocketModule::class,
        AuthModule::class,
        AccountModule::class
    ]
)
interface SettingsComponent {

    @Component.Factory
    interface Factory {
        /**
         * All three arguments are bound into the graph as they are passed, so the modules can
         * depend on them directly.
         */
        fun create(
            @BindsInstance application: Application,
            @BindsInstance properties: ClientProperties,
            @BindsInstance okHttpClient: OkHttpClient
        ): SettingsComponent
    }

    fun inject(settingsFragment: SettingsFragment)
}
