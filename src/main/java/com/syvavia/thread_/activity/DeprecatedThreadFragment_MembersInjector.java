/*
 * Sets the presenter field on a DeprecatedThreadFragment. injectMembers asks the provider for a
 * value on each call and hands it to the static injectPresenter, which a component can also call
 * directly with a value it already holds.
 */
package com.syvavia.thread_.activity;

import com.syvavia.presentation.chatroom.fragment.ChatRoomFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeprecatedThreadFragment_MembersInjector implements MembersInjector<DeprecatedThreadFragment> {
  private final Provider<ChatRoomFragmentContract.Presenter> presenterProvider;

  public DeprecatedThreadFragment_MembersInjector(
      Provider<ChatRoomFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeprecatedThreadFragment> create(
      Provider<ChatRoomFragmentContract.Presenter> presenterProvider) {
    return new DeprecatedThreadFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeprecatedThreadFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, so that field must stay non-private and in this
   * package.
   */
  public static void injectPresenter(DeprecatedThreadFragment instance,
      ChatRoomFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
