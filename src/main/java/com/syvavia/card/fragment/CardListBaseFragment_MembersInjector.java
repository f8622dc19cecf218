/*
 * Writes the CardListBaseContract presenter into CardListBaseFragment. injectMembers pulls the
 * presenter from the stored provider. The subclass injectors reuse the static injectBasePresenter,
 * so changing how the field is set affects every list fragment injected that way.
 */
package com.syvavia.card.fragment;

import com.syvavia.card.presenter.CardListBaseContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardListBaseFragment_MembersInjector implements MembersInjector<CardListBaseFragment> {
  private final Provider<CardListBaseContract.Presenter> basePresenterProvider;

  public CardListBaseFragment_MembersInjector(
      Provider<CardListBaseContract.Presenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<CardListBaseFragment> create(
      Provider<CardListBaseContract.Presenter> basePresenterProvider) {
    return new CardListBaseFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(CardListBaseFragment instance) {
    injectBasePresenter(instance, basePresenterProvider.get());
  }

  public static void injectBasePresenter(CardListBaseFragment instance,
      CardListBaseContract.Presenter basePresenter) {
    // Direct field write, so basePresenter must stay non-private and reachable from this package.
    instance.basePresenter = basePresenter;
  }
}
