/*
 * Dagger component that builds the home presenter graph from the four listed modules and injects
 * it into HomeActivity2. Its factory takes the application, view, client properties and OkHttp
 * client as bound instances. Modules can therefore ask for these values without providing them,
 * and create must be given all four.
 */
package com.syvavia.home.di

import android.app.Application
import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.account.AccountModule
import com.syvavia.core.domain.auth.AuthModule
import com.syvavia.home.HomeActivity2
import com.syvavia.home.HomeActivityContract
import com.syvavia.signin.network.NetworkModule
import dagger.BindsInstance
import dagger.Component
import okhttp3.OkHttpClient

@Component(
    modules = [
        HomePresentationModule::class,
        NetworkModule::class,
        AuthModule::class,
        AccountModule::class
    ]
)
interface HomePresentationComponent {
    fun inject(activity: HomeActivity2)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance application: Application,
            @BindsInstance view: HomeActivityContract.View,
            @BindsInstance properties: ClientProperties,
            @BindsInstance okHttpClient: OkHttpClient
        ): HomePresentationComponent
    }
}
