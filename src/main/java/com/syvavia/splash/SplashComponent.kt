/*
 * Dagger component that injects SplashActivity from the auth, socket, chat room, network switching
 * and account modules. Its factory binds the Application, ClientProperties and OkHttpClient as
 * instances, so those modules can depend on them without providing them;
 * SplashActivity.injectDependencies builds it.
 */
package com.syvavia.splash

import android.app.Application
import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.account.AccountModule
import com.syvavia.core.domain.auth.AuthModule
import com.syvavia.core.domain.socket.SocketModule
import com.syvavia.presentation.chatroom.activity.ChatRoomActivityModule
import com.syvavia.push.SwitchNetworkModule
import dagger.BindsInstance
import dagger.Component
import okhttp3.OkHttpClient

@Component(
    modules = [
        AuthModule::class,
        SocketModule::class,
        ChatRoomActivityModule::class,
        SwitchNetworkModule::class,
        AccountModule::class
    ]
)
interface SplashComponent {

    fun inject(activity: SplashActivity)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance application: Application,
            @BindsInstance properties: ClientProperties,
            @BindsInstance okHttpClient: OkHttpClient
        ): SplashComponent
    }
}
