/*
 * Dagger component that assembles the application graph from the listed modules and injects the
 * Application class. Its factory takes four runtime values that the modules cannot construct.
 * These values become injectable for every provider in the graph.
 */
package com.syvavia.application

import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.account.AccountModule
import com.syvavia.core.domain.auth.AuthModule
import com.syvavia.core.domain.external.ExternalModule
import com.syvavia.core.domain.network.NetworkModule
import com.syvavia.core.domain.privacy.PrivacyModule
import com.syvavia.core.domain.socket.SocketModule
import com.syvavia.data.banner.BannerModule
import com.syvavia.push.BroadcastReceiverModule
import com.syvavia.push.SwitchNetworkModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import okhttp3.OkHttpClient

@Component(
    modules = [
        AndroidInjectionModule::class,
        ApplicationModule::class,
        SocketModule::class,
        AuthModule::class,
        AccountModule::class,
        NetworkModule::class,
        PrivacyModule::class,
        ExternalModule::class,
        BannerModule::class,
        BroadcastReceiverModule::class,
        SwitchNetworkModule::class,
    ],
)
interface ApplicationComponent {
    fun inject(application: Application)

    @Component.Factory
    interface Factory {
        // ApplicationModule's providers receive the View bound here, and the Application subclass
        // passes itself for it.
        fun create(
            @BindsInstance application: android.app.Application,
            @BindsInstance properties: ClientProperties,
            @BindsInstance okHttpClient: OkHttpClient,
            @BindsInstance view: ApplicationContract.View,
        ): ApplicationComponent
    }
}
