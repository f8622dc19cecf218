/*
 * Builds the chat room screen's Dagger graph from the socket, chat room, auth, network-switching
 * and account modules, and injects it into ChatRoomActivityV2. The factory binds the application,
 * client properties, view and OkHttpClient as instances, so they must be supplied at creation
 * time.
 */
package com.syvavia.presentation.chatroom.activity

import android.app.Application
import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.account.AccountModule
import com.syvavia.core.domain.auth.AuthModule
import com.syvavia.core.domain.socket.SocketModule
import com.syvavia.push.SwitchNetworkModule
import dagger.BindsInstance
import dagger.Component
import okhttp3.OkHttpClient

@Component(
    modules = [
        SocketModule::class,
        ChatRoomActivityModule::class,
        AuthModule::class,
        SwitchNetworkModule::class,
        AccountModule::class
    ]
)
internal interface ChatRoomActivityComponent {

    fun inject(activity: ChatRoomActivityV2)

    @Component.Factory
    interface Factory {
        // The view bound here is the one ChatRoomActivityModule later passes to the presenter.
        fun create(
            @BindsInstance application: Application,
            @BindsInstance properties: ClientProperties,
            @BindsInstance view: ChatRoomActivityContract.View,
            @BindsInstance okHttpClient: OkHttpClient
        ): ChatRoomActivityComponent
    }
}
