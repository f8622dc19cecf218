/*
 * Builds the object graph for the card archive list screen. The builder demands both a
 * CardDataModule and a CardArchiveListModule. initialize wires the data module's store factories
 * into a repository provider cached with DoubleCheck, so every use case from one component shares
 * a single CardRepository. inject then gives the fragment two presenters, each built from its own
 * new use-case instances.
 */
package com.syvavia.card.di;

import com.syvavia.card.data.datastore.local.CardLocalDataStore;
import com.syvavia.card.data.datastore.remote.CardRemoteDataStore;
import com.syvavia.card.data.repository.kotlin.CardRepository;
import com.syvavia.card.domain.ArchiveAllCardsUseCase;
import com.syvavia.card.domain.ArchiveCardsUseCase;
import com.syvavia.card.domain.fetchcard.FetchCardUseCase;
import com.syvavia.card.domain.getallcard.GetAllCardUseCase;
import com.syvavia.card.domain.getunreadcount.GetCardUnreadCountUseCase;
import com.syvavia.card.fragment.CardArchiveListFragment;
import com.syvavia.card.fragment.CardArchiveListFragment_MembersInjector;
import com.syvavia.card.fragment.CardListBaseFragment_MembersInjector;
import com.syvavia.card.presenter.CardArchiveListContract;
import com.syvavia.card.presenter.CardArchiveListModule;
import com.syvavia.card.presenter.CardArchiveListModule_ProvideCardArchiveListPresenterFactory;
import com.syvavia.card.presenter.CardArchiveListModule_ProvideCardListBasePresenterFactory;
import com.syvavia.card.presenter.CardListBaseContract;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCardArchiveListComponent implements CardArchiveListComponent {
  private Provider<CardLocalDataStore> provideLocalDataStoreProvider;

  private Provider<CardRemoteDataStore> provideRemoteDataStoreProvider;

  private Provider<CardRepository> provideRepositoryProvider;

  private final CardArchiveListModule cardArchiveListModule;

  private final DaggerCardArchiveListComponent cardArchiveListComponent = this;

  private DaggerCardArchiveListComponent(CardDataModule cardDataModuleParam,
      CardArchiveListModule cardArchiveListModuleParam) {
    this.cardArchiveListModule = cardArchiveListModuleParam;

    // initialize must run before any use-case method, because those methods read
    // provideRepositoryProvider, which is null until it is set here.
    initialize(cardDataModuleParam, cardArchiveListModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new use case is built on every call, but the repository inside it is the component's one
   * cached instance.
   */
  private GetAllCardUseCase getAllCardUseCase() {
    return new GetAllCardUseCase(provideRepositoryProvider.get());
  }

  private FetchCardUseCase fetchCardUseCase() {
    return new FetchCardUseCase(provideRepositoryProvider.get());
  }

  private CardListBaseContract.Presenter cardListBasePresenter() {
    // GetCardUnreadCountUseCase is built directly with no arguments, so it takes no repository
    // from this graph.
    return CardArchiveListModule_ProvideCardListBasePresenterFactory.provideCardListBasePresenter(cardArchiveListModule, getAllCardUseCase(), fetchCardUseCase(), new GetCardUnreadCountUseCase());
  }

  /**
   * The first call of any use-case method triggers the cached repository's construction; later
   * calls reuse it.
   */
  private ArchiveCardsUseCase archiveCardsUseCase() {
    return new ArchiveCardsUseCase(provideRepositoryProvider.get());
  }

  private ArchiveAllCardsUseCase archiveAllCardsUseCase() {
    return new ArchiveAllCardsUseCase(provideRepositoryProvider.get());
  }

  private CardArchiveListContract.Presenter cardArchiveListPresenter() {
    // These use cases are separate instances from the ones given to the base presenter. Both
    // presenters still end up with the same repository.
    return CardArchiveListModule_ProvideCardArchiveListPresenterFactory.provideCardArchiveListPresenter(cardArchiveListModule, getAllCardUseCase(), fetchCardUseCase(), new GetCardUnreadCountUseCase(), archiveCardsUseCase(), archiveAllCardsUseCase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CardDataModule cardDataModuleParam,
      final CardArchiveListModule cardArchiveListModuleParam) {
    this.provideLocalDataStoreProvider = CardDataModule_ProvideLocalDataStoreFactory.create(cardDataModuleParam);
    this.provideRemoteDataStoreProvider = CardDataModule_ProvideRemoteDataStoreFactory.create(cardDataModuleParam);
    // DoubleCheck keeps the first repository produced, so the local and remote store factories run
    // at most once through this provider per component instance.
    this.provideRepositoryProvider = DoubleCheck.provider(CardDataModule_ProvideRepositoryFactory.create(cardDataModuleParam, provideLocalDataStoreProvider, provideRemoteDataStoreProvider));
  }

  @Override
  public void inject(CardArchiveListFragment cardArchiveListFragment) {
    // Each inject call creates new presenters, so injecting the same fragment twice replaces both
    // of its presenters.
    injectCardArchiveListFragment(cardArchiveListFragment);
  }

  private CardArchiveListFragment injectCardArchiveListFragment(
      CardArchiveListFragment instance) {
    // The base presenter is injected first and the archive presenter second. They are distinct
    // objects even though both come from cardArchiveListModule.
    CardListBaseFragment_MembersInjector.injectBasePresenter(instance, cardListBasePresenter());
    CardArchiveListFragment_MembersInjector.injectCardArchiveListPresenter(instance, cardArchiveListPresenter());
    return instance;
  }

  public static final class Builder {
    private CardDataModule cardDataModule;

    private CardArchiveListModule cardArchiveListModule;

    private Builder() {
    }

    public Builder cardDataModule(CardDataModule cardDataModule) {
      // A null module is rejected immediately with NullPointerException, not at build time.
      this.cardDataModule = Preconditions.checkNotNull(cardDataModule);
      return this;
    }

    public Builder cardArchiveListModule(CardArchiveListModule cardArchiveListModule) {
      // A null module is rejected at once with NullPointerException.
      this.cardArchiveListModule = Preconditions.checkNotNull(cardArchiveListModule);
      return this;
    }

    public CardArchiveListComponent build() {
      // checkBuilderRequirement throws IllegalStateException if either module setter was never
      // called, so both modules are mandatory.
      Preconditions.checkBuilderRequirement(cardDataModule, CardDataModule.class);
      Preconditions.checkBuilderRequirement(cardArchiveListModule, CardArchiveListModule.class);
      return new DaggerCardArchiveListComponent(cardDataModule, cardArchiveListModule);
    }
  }
}
