/*
 * A Dagger singleton component builds the chat list graph from the socket, group data and chat
 * list modules. Its factory takes the application, client properties and the view instance, and
 * inject fills the fragment's injected members.
 */
package com.syvavia.presentation.chatlist

import android.app.Application
import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.socket.SocketModule
import com.syvavia.data.group.di.GroupDataModule
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        SocketModule::class,
        GroupDataModule::class,
        ChatListFragmentModule::class
    ]
)
interface ChatListFragmentComponent {

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance application: Application, @BindsInstance properties: ClientProperties, @BindsInstance view: ChatListFragmentContract.View): ChatListFragmentComponent
    }

    fun inject(view: ChatListFragment)
}
