/*
 * Puts a presenter into a ChatRoomFragment's presenter field, taking it from one provider each
 * time injectMembers is called.
 */
package com.syvavia.presentation.chatroom.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomFragment_MembersInjector implements MembersInjector<ChatRoomFragment> {
  private final Provider<ChatRoomFragmentContract.Presenter> presenterProvider;

  public ChatRoomFragment_MembersInjector(
      Provider<ChatRoomFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatRoomFragment> create(
      Provider<ChatRoomFragmentContract.Presenter> presenterProvider) {
    return new ChatRoomFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatRoomFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay non-private and reachable from this
   * package; a null presenter is stored as is.
   */
  public static void injectPresenter(ChatRoomFragment instance,
      ChatRoomFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
