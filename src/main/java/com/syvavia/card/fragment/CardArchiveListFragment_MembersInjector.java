/*
 * Injects both presenter fields of CardArchiveListFragment. Providers for the shared list
 * presenter and the archive presenter are stored at construction. injectMembers pulls one value
 * from each and writes the base presenter first, then the archive presenter through the static
 * helper here.
 */
package com.syvavia.card.fragment;

import com.syvavia.card.presenter.CardArchiveListContract;
import com.syvavia.card.presenter.CardListBaseContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardArchiveListFragment_MembersInjector implements MembersInjector<CardArchiveListFragment> {
  private final Provider<CardListBaseContract.Presenter> basePresenterProvider;

  private final Provider<CardArchiveListContract.Presenter> cardArchiveListPresenterProvider;

  public CardArchiveListFragment_MembersInjector(
      Provider<CardListBaseContract.Presenter> basePresenterProvider,
      Provider<CardArchiveListContract.Presenter> cardArchiveListPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.cardArchiveListPresenterProvider = cardArchiveListPresenterProvider;
  }

  public static MembersInjector<CardArchiveListFragment> create(
      Provider<CardListBaseContract.Presenter> basePresenterProvider,
      Provider<CardArchiveListContract.Presenter> cardArchiveListPresenterProvider) {
    return new CardArchiveListFragment_MembersInjector(basePresenterProvider, cardArchiveListPresenterProvider);
  }

  @Override
  public void injectMembers(CardArchiveListFragment instance) {
    // basePresenter is inherited from CardListBaseFragment, so the base injector's helper writes
    // it. That keeps one method responsible for this field across the list-fragment injectors.
    CardListBaseFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectCardArchiveListPresenter(instance, cardArchiveListPresenterProvider.get());
  }

  public static void injectCardArchiveListPresenter(CardArchiveListFragment instance,
      CardArchiveListContract.Presenter cardArchiveListPresenter) {
    // Plain field assignment, so the field must not be private. The static form lets code inject a
    // presenter without a provider.
    instance.cardArchiveListPresenter = cardArchiveListPresenter;
  }
}
