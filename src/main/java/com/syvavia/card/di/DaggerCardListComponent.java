/*
 * Wires a CardListFragment with two presenters: the base list presenter and a fuller card list
 * presenter that also reads the user and can pin and archive cards. The builder requires a
 * CardDataModule and a CardListModule, and a UserDataModule defaults to a new instance when none
 * is set. The card repository is memoized once per component and shared by every card use case
 * across both presenters. The user repository, its data stores, each use case and each presenter
 * are built anew on every request.
 */
package com.syvavia.card.di;

import com.syvavia.card.data.datastore.local.CardLocalDataStore;
import com.syvavia.card.data.datastore.remote.CardRemoteDataStore;
import com.syvavia.card.data.repository.kotlin.CardRepository;
import com.syvavia.card.domain.ArchiveCardsUseCase;
import com.syvavia.card.domain.PinCardUseCase;
import com.syvavia.card.domain.fetchcard.FetchCardUseCase;
import com.syvavia.card.domain.getallcard.GetAllCardUseCase;
import com.syvavia.card.domain.getunreadcount.GetCardUnreadCountUseCase;
import com.syvavia.card.fragment.CardListBaseFragment_MembersInjector;
import com.syvavia.card.fragment.CardListFragment;
import com.syvavia.card.fragment.CardListFragment_MembersInjector;
import com.syvavia.card.presenter.CardListBaseContract;
import com.syvavia.card.presenter.CardListContract;
import com.syvavia.card.presenter.CardListModule;
import com.syvavia.card.presenter.CardListModule_ProvideCardListBasePresenterFactory;
import com.syvavia.card.presenter.CardListModule_ProvideCardListPresenterFactory;
import com.syvavia.data.user.di.UserDataModule;
import com.syvavia.data.user.di.UserDataModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.user.di.UserDataModule_ProvideRemoteDataStoreFactory;
import com.syvavia.data.user.di.UserDataModule_ProvideRepositoryFactory;
import com.syvavia.data.user.repository.UserRepository;
import com.syvavia.domain.user.getuser.GetUserUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCardListComponent implements CardListComponent {
  private final CardListModule cardListModule;

  private final UserDataModule userDataModule;

  private final DaggerCardListComponent cardListComponent = this;

  private Provider<CardLocalDataStore> provideLocalDataStoreProvider;

  private Provider<CardRemoteDataStore> provideRemoteDataStoreProvider;

  /**
   * DoubleCheck caches the first repository created, so pin, archive, fetch and get-all use cases
   * on this component all wrap one instance.
   */
  private Provider<CardRepository> provideRepositoryProvider;

  private DaggerCardListComponent(CardDataModule cardDataModuleParam,
      CardListModule cardListModuleParam, UserDataModule userDataModuleParam) {
    this.cardListModule = cardListModuleParam;
    this.userDataModule = userDataModuleParam;
    // This runs in the constructor so the providers are non-null before any inject call reaches
    // provideRepositoryProvider.get().
    initialize(cardDataModuleParam, cardListModuleParam, userDataModuleParam);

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
    // Both presenter methods call getAllCardUseCase() and fetchCardUseCase() separately, so each
    // presenter gets its own use-case objects that wrap the same repository.
    return CardListModule_ProvideCardListBasePresenterFactory.provideCardListBasePresenter(cardListModule, getAllCardUseCase(), fetchCardUseCase(), new GetCardUnreadCountUseCase());
  }

  private UserRepository userRepository() {
    // Nothing here is cached: each call builds new local and remote user data stores and a new
    // repository through the module's provide methods, so the user path shares no state between
    // injections.
    return UserDataModule_ProvideRepositoryFactory.provideRepository(userDataModule, UserDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(userDataModule), UserDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(userDataModule));
  }

  private GetUserUseCase getUserUseCase() {
    return new GetUserUseCase(userRepository());
  }

  private PinCardUseCase pinCardUseCase() {
    return new PinCardUseCase(provideRepositoryProvider.get());
  }

  private ArchiveCardsUseCase archiveCardsUseCase() {
    return new ArchiveCardsUseCase(provideRepositoryProvider.get());
  }

  private CardListContract.Presenter cardListPresenter() {
    // The card use cases here come from the shared repository, GetUserUseCase comes from a freshly
    // built user repository, and the unread-count use case needs no dependencies.
    return CardListModule_ProvideCardListPresenterFactory.provideCardListPresenter(cardListModule, getAllCardUseCase(), fetchCardUseCase(), new GetCardUnreadCountUseCase(), getUserUseCase(), pinCardUseCase(), archiveCardsUseCase());
  }

  private void initialize(final CardDataModule cardDataModuleParam,
      final CardListModule cardListModuleParam, final UserDataModule userDataModuleParam) {
    // The local and remote providers are set before the repository factory, which captures these
    // field values at creation time.
    this.provideLocalDataStoreProvider = CardDataModule_ProvideLocalDataStoreFactory.create(cardDataModuleParam);
    this.provideRemoteDataStoreProvider = CardDataModule_ProvideRemoteDataStoreFactory.create(cardDataModuleParam);
    this.provideRepositoryProvider = DoubleCheck.provider(CardDataModule_ProvideRepositoryFactory.create(cardDataModuleParam, provideLocalDataStoreProvider, provideRemoteDataStoreProvider));
  }

  @Override
  public void inject(CardListFragment cardListFragment) {
    injectCardListFragment(cardListFragment);
  }

  private CardListFragment injectCardListFragment(CardListFragment instance) {
    // The base presenter goes in through the base fragment's injector first and the list-specific
    // one second, so one inject call fills both fields.
    CardListBaseFragment_MembersInjector.injectBasePresenter(instance, presenter());
    CardListFragment_MembersInjector.injectCardListPresenter(instance, cardListPresenter());
    return instance;
  }

  public static final class Builder {
    private CardDataModule cardDataModule;

    private CardListModule cardListModule;

    private UserDataModule userDataModule;

    private Builder() {
    }

    public Builder cardDataModule(CardDataModule cardDataModule) {
      this.cardDataModule = Preconditions.checkNotNull(cardDataModule);
      return this;
    }

    public Builder cardListModule(CardListModule cardListModule) {
      this.cardListModule = Preconditions.checkNotNull(cardListModule);
      return this;
    }

    public Builder userDataModule(UserDataModule userDataModule) {
      this.userDataModule = Preconditions.checkNotNull(userDataModule);
      return this;
    }

    public CardListComponent build() {
      Preconditions.checkBuilderRequirement(cardDataModule, CardDataModule.class);
      Preconditions.checkBuilderRequirement(cardListModule, CardListModule.class);
      // Unlike the two card modules, UserDataModule is optional, and a default one is created here
      // when none was supplied.
      if (userDataModule == null) {
        this.userDataModule = new UserDataModule();
      }
      return new DaggerCardListComponent(cardDataModule, cardListModule, userDataModule);
    }
  }
}
