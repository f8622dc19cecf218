/*
 * Supplies ChatRoomActivityContract.Presenter objects for Dagger by calling providePresenter on
 * the module it holds. get draws a domain and a view from the providers on every call. The static
 * providePresenter does the same with values already in hand, and DaggerChatRoomActivityComponent
 * uses that static form.
 */
package com.syvavia.presentation.chatroom.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatRoomActivityModule_ProvidePresenterFactory implements Factory<ChatRoomActivityContract.Presenter> {
  /**
   * The module instance whose providePresenter builds every presenter this factory returns.
   */
  private final ChatRoomActivityModule module;

  private final Provider<ChatRoomActivityDomain> domainProvider;

  private final Provider<ChatRoomActivityContract.View> viewProvider;

  public ChatRoomActivityModule_ProvidePresenterFactory(ChatRoomActivityModule module,
      Provider<ChatRoomActivityDomain> domainProvider,
      Provider<ChatRoomActivityContract.View> viewProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ChatRoomActivityContract.Presenter get() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(domainProvider.get(), viewProvider.get()));
  }

  public static ChatRoomActivityModule_ProvidePresenterFactory create(ChatRoomActivityModule module,
      Provider<ChatRoomActivityDomain> domainProvider,
      Provider<ChatRoomActivityContract.View> viewProvider) {
    return new ChatRoomActivityModule_ProvidePresenterFactory(module, domainProvider, viewProvider);
  }

  /**
   * Proxies {@link ChatRoomActivityModule#providePresenter(ChatRoomActivityDomain, ChatRoomActivityContract.View)}.
   */
  public static ChatRoomActivityContract.Presenter providePresenter(ChatRoomActivityModule instance,
      ChatRoomActivityDomain domain, ChatRoomActivityContract.View view) {
    // Applies the same null check as get, but takes the domain and view directly instead of from
    // providers.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(domain, view));
  }
}
