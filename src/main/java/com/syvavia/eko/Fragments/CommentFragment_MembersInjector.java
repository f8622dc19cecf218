/*
 * Dagger members injector for CommentFragment: it holds a presenter provider and, on each
 * injectMembers call, takes one presenter from it and writes it straight into the fragment's
 * presenter field.
 */
package com.syvavia.eko.Fragments;

import com.syvavia.presentation.chatroom.fragment.ChatRoomFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<ChatRoomFragmentContract.Presenter> presenterProvider;

  public CommentFragment_MembersInjector(
      Provider<ChatRoomFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<ChatRoomFragmentContract.Presenter> presenterProvider) {
    return new CommentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CommentFragment instance,
      ChatRoomFragmentContract.Presenter presenter) {
    // Assigns the field directly, which works because this class shares CommentFragment's package.
    instance.presenter = presenter;
  }
}
