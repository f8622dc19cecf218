/*
 * Lets Dagger run ChatRoomActivityModule's providePresenter method as a members-injection step on
 * a module instance. injectMembers pulls one domain and one view from the stored providers and
 * hands both to injectProvidePresenter, which calls the module method and returns its presenter.
 */
package com.syvavia.presentation.chatroom.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomActivityModule_MembersInjector implements MembersInjector<ChatRoomActivityModule> {
  private final Provider<ChatRoomActivityDomain> domainProvider;

  private final Provider<ChatRoomActivityContract.View> viewProvider;

  public ChatRoomActivityModule_MembersInjector(Provider<ChatRoomActivityDomain> domainProvider,
      Provider<ChatRoomActivityContract.View> viewProvider) {
    this.domainProvider = domainProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ChatRoomActivityModule> create(
      Provider<ChatRoomActivityDomain> domainProvider,
      Provider<ChatRoomActivityContract.View> viewProvider) {
    return new ChatRoomActivityModule_MembersInjector(domainProvider, viewProvider);
  }

  @Override
  public void injectMembers(ChatRoomActivityModule instance) {
    // The domain provider is asked before the view provider on every call.
    injectProvidePresenter(instance, domainProvider.get(), viewProvider.get());
  }

  public static ChatRoomActivityContract.Presenter injectProvidePresenter(
      ChatRoomActivityModule instance, ChatRoomActivityDomain domain,
      ChatRoomActivityContract.View view) {
    // The result is returned without a null check, so a null from providePresenter passes straight
    // through.
    return instance.providePresenter(domain, view);
  }
}
