/*
 * Dagger module that assembles the chat room presenter. It combines the View bound by
 * ChatRoomFragmentComponent's factory with a mentions presenter and the draft, message, postback
 * and retry use cases, and returns them as a ChatRoomFragmentPresenter behind the contract's
 * Presenter type.
 */
package com.syvavia.presentation.chatroom.fragment

import com.syvavia.data.message.di.MessageDataModule
import com.syvavia.data.messagedraft.di.MessageDraftDataModule
import com.syvavia.domain.chatroom.ChatRoomDraftGetUseCase
import com.syvavia.domain.chatroom.ChatRoomDraftSaveUseCase
import com.syvavia.domain.message.LastMessageGetUC
import com.syvavia.domain.message.MessageGetUseCase
import com.syvavia.domain.message.MessagePostbackUC
import com.syvavia.domain.message.RetryPendingSyncMessagesUseCase
import com.syvavia.presentation.chatroom.view.compose.mention.ComposeViewMentionsPresenter
import com.syvavia.presentation.chatroom.view.compose.mention.MentionsModule

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module(includes = [MentionsModule::class, MessageDraftDataModule::class, MessageDataModule::class])
class ChatRoomFragmentModule {

    @Provides
    @Inject
    fun providePresenter(presenter: ComposeViewMentionsPresenter,
                         draftGetUC: ChatRoomDraftGetUseCase,
                         draftSaveUC: ChatRoomDraftSaveUseCase,
                         messageGetUC: MessageGetUseCase,
                         lastMessageGetUC: LastMessageGetUC,
                         messagePostbackUC: MessagePostbackUC,
                         retryPendingSyncMessagesUseCase: RetryPendingSyncMessagesUseCase,
                         view: ChatRoomFragmentContract.View): ChatRoomFragmentContract.Presenter {
        // Passes the view first and the mentions presenter second, following the constructor's
        // order rather than this method's parameter list.
        return ChatRoomFragmentPresenter(view, presenter, draftGetUC, draftSaveUC, messageGetUC,
                lastMessageGetUC, messagePostbackUC, retryPendingSyncMessagesUseCase)
    }
}
