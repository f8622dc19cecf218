/*
 * Dagger factory that builds a ComposeViewMentionsPresenter from a MentionsModule and a
 * ComposeView provider. Each get call pulls a view from the provider and calls the module's
 * providePresenter again. A null result makes Preconditions throw a NullPointerException.
 */
package com.syvavia.presentation.chatroom.view.compose.mention;

import com.syvavia.presentation.chatroom.view.compose.ComposeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MentionsModule_ProvidePresenterFactory implements Factory<ComposeViewMentionsPresenter> {
  private final MentionsModule module;

  private final Provider<ComposeView> viewProvider;

  public MentionsModule_ProvidePresenterFactory(MentionsModule module,
      Provider<ComposeView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ComposeViewMentionsPresenter get() {
    // Nothing is cached here, so reusing one presenter across get calls depends on the module
    // method or on scoping outside this class.
    return providePresenter(module, viewProvider.get());
  }

  public static MentionsModule_ProvidePresenterFactory create(MentionsModule module,
      Provider<ComposeView> viewProvider) {
    return new MentionsModule_ProvidePresenterFactory(module, viewProvider);
  }

  /**
   * Static form for callers that already hold the module and view; it applies the same non-null
   * check as get.
   */
  public static ComposeViewMentionsPresenter providePresenter(MentionsModule instance,
      ComposeView view) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view));
  }
}
