/*
 * Injects a ChatListFragment by taking a presenter from the stored provider and assigning it to
 * the fragment's presenter field.
 */
package com.syvavia.presentation.chatlist;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatListFragment_MembersInjector implements MembersInjector<ChatListFragment> {
  private final Provider<ChatListFragmentContract.Presenter> presenterProvider;

  public ChatListFragment_MembersInjector(
      Provider<ChatListFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatListFragment> create(
      Provider<ChatListFragmentContract.Presenter> presenterProvider) {
    return new ChatListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatListFragment instance) {
    // Every call fetches a new value from the provider, replacing any presenter already assigned.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChatListFragment instance,
      ChatListFragmentContract.Presenter presenter) {
    // Writes the field directly, so the fragment's presenter field must stay non-private and
    // visible in this package.
    instance.presenter = presenter;
  }
}
