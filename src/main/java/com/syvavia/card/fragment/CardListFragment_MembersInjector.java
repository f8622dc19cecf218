/*
 * Injects both presenter fields of CardListFragment from two stored providers. injectMembers
 * writes the inherited base presenter first, then the list presenter, taking a fresh value from
 * each provider per call.
 */
package com.syvavia.card.fragment;

import com.syvavia.card.presenter.CardListBaseContract;
import com.syvavia.card.presenter.CardListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardListFragment_MembersInjector implements MembersInjector<CardListFragment> {
  private final Provider<CardListBaseContract.Presenter> basePresenterProvider;

  private final Provider<CardListContract.Presenter> cardListPresenterProvider;

  public CardListFragment_MembersInjector(
      Provider<CardListBaseContract.Presenter> basePresenterProvider,
      Provider<CardListContract.Presenter> cardListPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.cardListPresenterProvider = cardListPresenterProvider;
  }

  public static MembersInjector<CardListFragment> create(
      Provider<CardListBaseContract.Presenter> basePresenterProvider,
      Provider<CardListContract.Presenter> cardListPresenterProvider) {
    return new CardListFragment_MembersInjector(basePresenterProvider, cardListPresenterProvider);
  }

  @Override
  public void injectMembers(CardListFragment instance) {
    // The base field is set through CardListBaseFragment's helper, the same path the archive list
    // injector uses.
    CardListBaseFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectCardListPresenter(instance, cardListPresenterProvider.get());
  }

  public static void injectCardListPresenter(CardListFragment instance,
      CardListContract.Presenter cardListPresenter) {
    // Plain field assignment; the static form allows injecting a presenter without a provider.
    instance.cardListPresenter = cardListPresenter;
  }
}
