/*
 * Dagger component that supplies NetworkActivity and PublicNetworkActivity from the auth, network
 * and account modules. Its factory binds the application, client properties and OkHttp client as
 * instances, so modules can request them without providing them.
 */
package com.syvavia.signin.network

import android.app.Application
import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.account.AccountModule
import com.syvavia.core.domain.auth.AuthModule
import dagger.BindsInstance
import dagger.Component
import okhttp3.OkHttpClient

@Component(modules = [AuthModule::class, NetworkModule::class, AccountModule::class])
interface NetworkComponent {
    fun inject(activity: NetworkActivity)
    fun inject(activity: PublicNetworkActivity)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance application: Application,
            @BindsInstance clientProperties: ClientProperties,
            @BindsInstance okHttpClient: OkHttpClient
        ): NetworkComponent
    }
}
