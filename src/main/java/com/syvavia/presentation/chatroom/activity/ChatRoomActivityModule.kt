/*
 * Supplies the chat room presenter and includes the group and thread data modules, so the domain's
 * use cases can be resolved.
 */
package com.syvavia.presentation.chatroom.activity

import com.syvavia.data.group.di.GroupDataModule
import com.syvavia.data.thread.di.ThreadDataModule
import com.syvavia.presentation.chatroom.typealert.ChatRoomTypeAlertPresenter
import dagger.Module
import dagger.Provides
import javax.inject.Inject

@Module(
    includes = [
        GroupDataModule::class,
        ThreadDataModule::class
    ]
)
internal class ChatRoomActivityModule {
    /**
     * The module carries no scope annotation, so each injection builds a new presenter. The result
     * is cast to the contract type, so only the interface is bound.
     */
    @Provides
    @Inject
    fun providePresenter(
        domain: ChatRoomActivityDomain,
        view: ChatRoomActivityContract.View
    ) = ChatRoomActivityPresenterV2(view, domain, ChatRoomTypeAlertPresenter(domain.socketOnMessage)) as ChatRoomActivityContract.Presenter
}
