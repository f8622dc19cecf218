/*
 * Dagger component for the chat room screen. A caller passes the fragment's View and ComposeView
 * to the factory once, and the component then fills the injected members of ChatRoomFragment,
 * DeprecatedThreadFragment and CommentFragment from ChatRoomFragmentModule.
 */
package com.syvavia.presentation.chatroom.fragment

import com.syvavia.eko.Fragments.CommentFragment
import com.syvavia.presentation.chatroom.view.compose.ComposeView
import com.syvavia.thread_.activity.DeprecatedThreadFragment

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [ChatRoomFragmentModule::class])
interface ChatRoomFragmentComponent {

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance view: ChatRoomFragmentContract.View,
                   @BindsInstance composeView: ComposeView): ChatRoomFragmentComponent
    }

    fun inject(view: ChatRoomFragment)

    fun inject(view: DeprecatedThreadFragment)

    fun inject(view: CommentFragment)
}
