/*
 * Wires a CardListBaseFragment to its presenter. The builder collects a CardDataModule and a
 * CardListBaseModule, and the constructor turns the data module into providers. Each inject call
 * then builds a fresh presenter from two use cases over one memoized CardRepository, plus an
 * unread-count use case. The repository is created at most once per component instance, while the
 * use cases and presenters are new on every injection.
 */
package com.syvavia.card.di;

import com.syvavia.card.data.datastore.local.CardLocalDataStore;
import com.syvavia.card.data.datastore.remote.CardRemoteDataStore;
import com.syvavia.card.data.repository.kotlin.CardRepository;
import com.syvavia.card.domain.fetchcard.FetchCardUseCase;
import com.syvavia.card.domain.getallcard.GetAllCardUseCase;
import com.syvavia.card.domain.getunreadcount.GetCardUnreadCountUseCase;
import com.syvavia.card.fragment.CardListBaseFragment;
import com.syvavia.card.fragment.CardListBaseFragment_MembersInjector;
import com.syvavia.card.presenter.CardListBaseContract;
import com.syvavia.card.presenter.CardListBaseModule;
import com.syvavia.card.presenter.CardListBaseModule_ProvidePresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCardListBaseComponent implements CardListBaseComponent {
  private final CardListBaseModule cardListBaseModule;

  private final DaggerCardListBaseComponent cardListBaseComponent = this;

  private Provider<CardLocalDataStore> provideLocalDataStoreProvider;

  private Provider<CardRemoteDataStore> provideRemoteDataStoreProvider;

  /**
   * DoubleCheck makes the first get() create the repository, and every later get() on this
   * component returns that same instance.
   */
  private Provider<CardRepository> provideRepositoryProvider;

  private DaggerCardListBaseComponent(CardDataModule cardDataModuleParam,
      CardListBaseModule cardListBaseModuleParam) {
    this.cardListBaseModule = cardListBaseModuleParam;
    // This must run inside the constructor, because the use-case methods call
    // provideRepositoryProvider.get() and would hit a null field before the providers are
    // assigned.
    initialize(cardDataModuleParam, cardListBaseModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private GetAllCardUseCase getAllCardUseCase() {
    return new GetAllCardUseCase(provideRepositoryProvider.get());
  }

  private FetchCardUseCase fetchCardUseCase() {
    return new FetchCardUseCase(provideRepositoryProvider.get());
  }

  private CardListBaseContract.Presenter presenter() {
    // The unread-count use case takes no repository and is constructed directly, while the other
    // two share the component's single repository.
    return CardListBaseModule_ProvidePresenterFactory.providePresenter(cardListBaseModule, getAllCardUseCase(), fetchCardUseCase(), new GetCardUnreadCountUseCase());
  }

  private void initialize(final CardDataModule cardDataModuleParam,
      final CardListBaseModule cardListBaseModuleParam) {
    // The two data store providers are assigned first because the repository factory below
    // captures these references, and created earlier it would hold nulls.
    this.provideLocalDataStoreProvider = CardDataModule_ProvideLocalDataStoreFactory.create(cardDataModuleParam);
    this.provideRemoteDataStoreProvider = CardDataModule_ProvideRemoteDataStoreFactory.create(cardDataModuleParam);
    this.provideRepositoryProvider = DoubleCheck.provider(CardDataModule_ProvideRepositoryFactory.create(cardDataModuleParam, provideLocalDataStoreProvider, provideRemoteDataStoreProvider));
  }

  @Override
  public void inject(CardListBaseFragment cardListBaseFragment) {
    injectCardListBaseFragment(cardListBaseFragment);
  }

  private CardListBaseFragment injectCardListBaseFragment(CardListBaseFragment instance) {
    // Each call overwrites the fragment's presenter with a newly built one, so injecting twice
    // yields two presenters over the same repository.
    CardListBaseFragment_MembersInjector.injectBasePresenter(instance, presenter());
    return instance;
  }

  public static final class Builder {
    private CardDataModule cardDataModule;

    private CardListBaseModule cardListBaseModule;

    private Builder() {
    }

    public Builder cardDataModule(CardDataModule cardDataModule) {
      // A null argument fails here with NullPointerException rather than later in build().
      this.cardDataModule = Preconditions.checkNotNull(cardDataModule);
      return this;
    }

    public Builder cardListBaseModule(CardListBaseModule cardListBaseModule) {
      this.cardListBaseModule = Preconditions.checkNotNull(cardListBaseModule);
      return this;
    }

    public CardListBaseComponent build() {
      // Both modules are mandatory, so build() throws IllegalStateException for the first one left
      // unset.
      Preconditions.checkBuilderRequirement(cardDataModule, CardDataModule.class);
      Preconditions.checkBuilderRequirement(cardListBaseModule, CardListBaseModule.class);
      return new DaggerCardListBaseComponent(cardDataModule, cardListBaseModule);
    }
  }
}
