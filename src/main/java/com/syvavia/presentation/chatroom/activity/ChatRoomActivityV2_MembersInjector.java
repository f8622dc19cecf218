/*
 * Sets the presenter field of a ChatRoomActivityV2, either from a stored provider or from a value
 * passed in directly; the component in this package uses the static injectPresenter.
 */
package com.syvavia.presentation.chatroom.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomActivityV2_MembersInjector implements MembersInjector<ChatRoomActivityV2> {
  private final Provider<ChatRoomActivityContract.Presenter> presenterProvider;

  public ChatRoomActivityV2_MembersInjector(
      Provider<ChatRoomActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatRoomActivityV2> create(
      Provider<ChatRoomActivityContract.Presenter> presenterProvider) {
    return new ChatRoomActivityV2_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatRoomActivityV2 instance) {
    // Each injectMembers call asks the provider for a presenter, so injecting the same activity
    // twice can replace its presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChatRoomActivityV2 instance,
      ChatRoomActivityContract.Presenter presenter) {
    // Writes the field directly, which requires presenter to be visible from this package.
    instance.presenter = presenter;
  }
}
