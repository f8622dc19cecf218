/*
 * Lets Dagger inject a MentionsModule instance by calling its providePresenter with a ComposeView
 * taken from the provider. The view is fetched anew on each injectMembers call, and injectMembers
 * discards the returned presenter.
 */
package com.syvavia.presentation.chatroom.view.compose.mention;

import com.syvavia.presentation.chatroom.view.compose.ComposeView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MentionsModule_MembersInjector implements MembersInjector<MentionsModule> {
  private final Provider<ComposeView> viewProvider;

  public MentionsModule_MembersInjector(Provider<ComposeView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<MentionsModule> create(Provider<ComposeView> viewProvider) {
    return new MentionsModule_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(MentionsModule instance) {
    injectProvidePresenter(instance, viewProvider.get());
  }

  /**
   * Returns the module's result without a null check, unlike the factory's providePresenter.
   */
  public static ComposeViewMentionsPresenter injectProvidePresenter(MentionsModule instance,
      ComposeView view) {
    return instance.providePresenter(view);
  }
}
