/*
 * Connects a ChatRoomFragmentModule to the presenter dependencies it builds from. The class holds
 * eight providers, one per argument of the module's providePresenter. injectMembers asks each
 * provider for a value and hands all eight to injectProvidePresenter. That method forwards them in
 * the same order to the module and returns what the module gives back. injectMembers does not keep
 * that return value.
 */
package com.syvavia.presentation.chatroom.fragment;

import com.syvavia.domain.chatroom.ChatRoomDraftGetUseCase;
import com.syvavia.domain.chatroom.ChatRoomDraftSaveUseCase;
import com.syvavia.domain.message.LastMessageGetUC;
import com.syvavia.domain.message.MessageGetUseCase;
import com.syvavia.domain.message.MessagePostbackUC;
import com.syvavia.domain.message.RetryPendingSyncMessagesUseCase;
import com.syvavia.presentation.chatroom.view.compose.mention.ComposeViewMentionsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomFragmentModule_MembersInjector
    implements MembersInjector<ChatRoomFragmentModule> {
  /**
   * Each of the eight providers is queried afresh on every injectMembers call, so whether a
   * dependency is shared between calls depends on the provider, not on this class.
   */
  private final Provider<ComposeViewMentionsPresenter> presenterProvider;

  private final Provider<ChatRoomDraftGetUseCase> draftGetUCProvider;

  private final Provider<ChatRoomDraftSaveUseCase> draftSaveUCProvider;

  private final Provider<MessageGetUseCase> messageGetUCProvider;

  private final Provider<LastMessageGetUC> lastMessageGetUCProvider;

  private final Provider<MessagePostbackUC> messagePostbackUCProvider;

  private final Provider<RetryPendingSyncMessagesUseCase> retryPendingSyncMessagesUseCaseProvider;

  private final Provider<ChatRoomFragmentContract.View> viewProvider;

  /**
   * Only stores the providers; no get() is called here, so nothing is built until injectMembers
   * runs.
   */
  public ChatRoomFragmentModule_MembersInjector(
      Provider<ComposeViewMentionsPresenter> presenterProvider,
      Provider<ChatRoomDraftGetUseCase> draftGetUCProvider,
      Provider<ChatRoomDraftSaveUseCase> draftSaveUCProvider,
      Provider<MessageGetUseCase> messageGetUCProvider,
      Provider<LastMessageGetUC> lastMessageGetUCProvider,
      Provider<MessagePostbackUC> messagePostbackUCProvider,
      Provider<RetryPendingSyncMessagesUseCase> retryPendingSyncMessagesUseCaseProvider,
      Provider<ChatRoomFragmentContract.View> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.draftGetUCProvider = draftGetUCProvider;
    this.draftSaveUCProvider = draftSaveUCProvider;
    this.messageGetUCProvider = messageGetUCProvider;
    this.lastMessageGetUCProvider = lastMessageGetUCProvider;
    this.messagePostbackUCProvider = messagePostbackUCProvider;
    this.retryPendingSyncMessagesUseCaseProvider = retryPendingSyncMessagesUseCaseProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Static entry point equivalent to the constructor; the argument order must match the
   * constructor and providePresenter exactly, since every parameter is a distinct Provider type
   * but they are passed positionally.
   */
  public static MembersInjector<ChatRoomFragmentModule> create(
      Provider<ComposeViewMentionsPresenter> presenterProvider,
      Provider<ChatRoomDraftGetUseCase> draftGetUCProvider,
      Provider<ChatRoomDraftSaveUseCase> draftSaveUCProvider,
      Provider<MessageGetUseCase> messageGetUCProvider,
      Provider<LastMessageGetUC> lastMessageGetUCProvider,
      Provider<MessagePostbackUC> messagePostbackUCProvider,
      Provider<RetryPendingSyncMessagesUseCase> retryPendingSyncMessagesUseCaseProvider,
      Provider<ChatRoomFragmentContract.View> viewProvider) {
    return new ChatRoomFragmentModule_MembersInjector(presenterProvider, draftGetUCProvider, draftSaveUCProvider, messageGetUCProvider, lastMessageGetUCProvider, messagePostbackUCProvider, retryPendingSyncMessagesUseCaseProvider, viewProvider);
  }

  @Override
  public void injectMembers(ChatRoomFragmentModule instance) {
    // The arguments are evaluated left to right, so presenterProvider.get() runs first and
    // viewProvider.get() last; a provider that throws stops the call before the module is touched.
    injectProvidePresenter(instance, presenterProvider.get(), draftGetUCProvider.get(), draftSaveUCProvider.get(), messageGetUCProvider.get(), lastMessageGetUCProvider.get(), messagePostbackUCProvider.get(), retryPendingSyncMessagesUseCaseProvider.get(), viewProvider.get());
  }

  /**
   * Static so callers that already hold built dependencies can skip the providers; the arguments
   * go straight through to providePresenter without null checks.
   */
  public static ChatRoomFragmentContract.Presenter injectProvidePresenter(
      ChatRoomFragmentModule instance, ComposeViewMentionsPresenter presenter,
      ChatRoomDraftGetUseCase draftGetUC, ChatRoomDraftSaveUseCase draftSaveUC,
      MessageGetUseCase messageGetUC, LastMessageGetUC lastMessageGetUC,
      MessagePostbackUC messagePostbackUC,
      RetryPendingSyncMessagesUseCase retryPendingSyncMessagesUseCase,
      ChatRoomFragmentContract.View view) {
    return instance.providePresenter(presenter, draftGetUC, draftSaveUC, messageGetUC, lastMessageGetUC, messagePostbackUC, retryPendingSyncMessagesUseCase, view);
  }
}
