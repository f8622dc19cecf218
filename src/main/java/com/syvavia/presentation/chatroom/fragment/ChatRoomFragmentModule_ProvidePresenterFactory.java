/*
 * Supplies a ChatRoomFragmentContract.Presenter on demand from a fixed module instance and eight
 * dependency providers. Each get() pulls one value from every provider and passes them, with the
 * module, to the static providePresenter. That method calls the module's providePresenter and
 * rejects a null result. Callers holding ready-made dependencies can call the static method
 * directly, as the component does.
 */
package com.syvavia.presentation.chatroom.fragment;

import com.syvavia.domain.chatroom.ChatRoomDraftGetUseCase;
import com.syvavia.domain.chatroom.ChatRoomDraftSaveUseCase;
import com.syvavia.domain.message.LastMessageGetUC;
import com.syvavia.domain.message.MessageGetUseCase;
import com.syvavia.domain.message.MessagePostbackUC;
import com.syvavia.domain.message.RetryPendingSyncMessagesUseCase;
import com.syvavia.presentation.chatroom.view.compose.mention.ComposeViewMentionsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatRoomFragmentModule_ProvidePresenterFactory
    implements Factory<ChatRoomFragmentContract.Presenter> {
  /**
   * Held directly rather than through a provider, so every presenter this factory produces comes
   * from the same module object.
   */
  private final ChatRoomFragmentModule module;

  private final Provider<ComposeViewMentionsPresenter> presenterProvider;

  private final Provider<ChatRoomDraftGetUseCase> draftGetUCProvider;

  private final Provider<ChatRoomDraftSaveUseCase> draftSaveUCProvider;

  private final Provider<MessageGetUseCase> messageGetUCProvider;

  private final Provider<LastMessageGetUC> lastMessageGetUCProvider;

  private final Provider<MessagePostbackUC> messagePostbackUCProvider;

  private final Provider<RetryPendingSyncMessagesUseCase> retryPendingSyncMessagesUseCaseProvider;

  private final Provider<ChatRoomFragmentContract.View> viewProvider;

  /**
   * Stores the module and providers without resolving any of them; resolution waits until get().
   */
  public ChatRoomFragmentModule_ProvidePresenterFactory(ChatRoomFragmentModule module,
      Provider<ComposeViewMentionsPresenter> presenterProvider,
      Provider<ChatRoomDraftGetUseCase> draftGetUCProvider,
      Provider<ChatRoomDraftSaveUseCase> draftSaveUCProvider,
      Provider<MessageGetUseCase> messageGetUCProvider,
      Provider<LastMessageGetUC> lastMessageGetUCProvider,
      Provider<MessagePostbackUC> messagePostbackUCProvider,
      Provider<RetryPendingSyncMessagesUseCase> retryPendingSyncMessagesUseCaseProvider,
      Provider<ChatRoomFragmentContract.View> viewProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.draftGetUCProvider = draftGetUCProvider;
    this.draftSaveUCProvider = draftSaveUCProvider;
    this.messageGetUCProvider = messageGetUCProvider;
    this.lastMessageGetUCProvider = lastMessageGetUCProvider;
    this.messagePostbackUCProvider = messagePostbackUCProvider;
    this.retryPendingSyncMessagesUseCaseProvider = retryPendingSyncMessagesUseCaseProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ChatRoomFragmentContract.Presenter get() {
    // Runs on every call, so each get() queries all eight providers again and asks the module for
    // a presenter again; nothing here caches the result.
    return providePresenter(module, presenterProvider.get(), draftGetUCProvider.get(), draftSaveUCProvider.get(), messageGetUCProvider.get(), lastMessageGetUCProvider.get(), messagePostbackUCProvider.get(), retryPendingSyncMessagesUseCaseProvider.get(), viewProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; parameters are positional and must stay in
   * the same order as the constructor's.
   */
  public static ChatRoomFragmentModule_ProvidePresenterFactory create(
      ChatRoomFragmentModule module, Provider<ComposeViewMentionsPresenter> presenterProvider,
      Provider<ChatRoomDraftGetUseCase> draftGetUCProvider,
      Provider<ChatRoomDraftSaveUseCase> draftSaveUCProvider,
      Provider<MessageGetUseCase> messageGetUCProvider,
      Provider<LastMessageGetUC> lastMessageGetUCProvider,
      Provider<MessagePostbackUC> messagePostbackUCProvider,
      Provider<RetryPendingSyncMessagesUseCase> retryPendingSyncMessagesUseCaseProvider,
      Provider<ChatRoomFragmentContract.View> viewProvider) {
    return new ChatRoomFragmentModule_ProvidePresenterFactory(module, presenterProvider, draftGetUCProvider, draftSaveUCProvider, messageGetUCProvider, lastMessageGetUCProvider, messagePostbackUCProvider, retryPendingSyncMessagesUseCaseProvider, viewProvider);
  }

  /**
   * Unlike the member injector's variant, this one passes the module's result through
   * checkNotNullFromProvides, which throws NullPointerException if providePresenter returns null,
   * so callers never receive a null presenter from here.
   */
  public static ChatRoomFragmentContract.Presenter providePresenter(ChatRoomFragmentModule instance,
      ComposeViewMentionsPresenter presenter, ChatRoomDraftGetUseCase draftGetUC,
      ChatRoomDraftSaveUseCase draftSaveUC, MessageGetUseCase messageGetUC,
      LastMessageGetUC lastMessageGetUC, MessagePostbackUC messagePostbackUC,
      RetryPendingSyncMessagesUseCase retryPendingSyncMessagesUseCase,
      ChatRoomFragmentContract.View view) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter, draftGetUC, draftSaveUC, messageGetUC, lastMessageGetUC, messagePostbackUC, retryPendingSyncMessagesUseCase, view));
  }
}
