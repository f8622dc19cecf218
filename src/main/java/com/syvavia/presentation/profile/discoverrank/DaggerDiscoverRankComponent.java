/*
 * Wires a DiscoverRankFragment with a presenter and a view model by building the whole chain on
 * each request. The data module supplies local and remote stores, and these form a
 * DiscoverRepository. The repository feeds a GetDiscoverGlobalRankUseCase, and that use case plus
 * a view model from DiscoverRankModule yield the presenter. Callers go through builder(), must set
 * a DiscoverRankModule, may set a DiscoverDataModule, then call build() and inject(). Nothing is
 * cached, so each inject() call builds fresh objects from the modules.
 */
package com.syvavia.presentation.profile.discoverrank;

import com.syvavia.data.discover.di.DiscoverDataModule;
import com.syvavia.data.discover.di.DiscoverDataModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.discover.di.DiscoverDataModule_ProvideRemoteDataStoreFactory;
import com.syvavia.data.discover.di.DiscoverDataModule_ProvideRepositoryFactory;
import com.syvavia.data.discover.repository.DiscoverRepository;
import com.syvavia.domain.discover.getglobalranking.GetDiscoverGlobalRankUseCase;

import dagger.internal.Preconditions;

public final class DaggerDiscoverRankComponent implements DiscoverRankComponent {
  private final DiscoverDataModule discoverDataModule;

  private final DiscoverRankModule discoverRankModule;

  private final DaggerDiscoverRankComponent discoverRankComponent = this;

  private DaggerDiscoverRankComponent(DiscoverRankModule discoverRankModuleParam,
      DiscoverDataModule discoverDataModuleParam) {
    this.discoverRankModule = discoverRankModuleParam;
    this.discoverDataModule = discoverDataModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the module for the local store, then the remote store, and passes both with the module to
   * provideRepository, so every call repeats all three module calls.
   */
  private DiscoverRepository discoverRepository() {
    return DiscoverDataModule_ProvideRepositoryFactory.provideRepository(discoverDataModule, DiscoverDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(discoverDataModule), DiscoverDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(discoverDataModule));
  }

  private GetDiscoverGlobalRankUseCase getDiscoverGlobalRankUseCase() {
    return new GetDiscoverGlobalRankUseCase(discoverRepository());
  }

  private DiscoverRankContract.Presenter presenter() {
    return DiscoverRankModule_ProvidePresenterFactory.providePresenter(discoverRankModule, DiscoverRankModule_ProvideViewModelFactory.provideViewModel(discoverRankModule), getDiscoverGlobalRankUseCase());
  }

  @Override
  public void inject(DiscoverRankFragment fragment) {
    injectDiscoverRankFragment(fragment);
  }

  /**
   * The presenter gets a view model from one provideViewModel call and the fragment's field gets
   * one from a second call. The two are the same object only if the module returns the same
   * instance each time.
   */
  private DiscoverRankFragment injectDiscoverRankFragment(DiscoverRankFragment instance) {
    DiscoverRankFragment_MembersInjector.injectPresenter(instance, presenter());
    DiscoverRankFragment_MembersInjector.injectViewModel(instance, DiscoverRankModule_ProvideViewModelFactory.provideViewModel(discoverRankModule));
    return instance;
  }

  public static final class Builder {
    private DiscoverRankModule discoverRankModule;

    private DiscoverDataModule discoverDataModule;

    private Builder() {
    }

    public Builder discoverRankModule(DiscoverRankModule discoverRankModule) {
      // A null argument fails here with NullPointerException, at the setter rather than later in
      // build().
      this.discoverRankModule = Preconditions.checkNotNull(discoverRankModule);
      return this;
    }

    public Builder discoverDataModule(DiscoverDataModule discoverDataModule) {
      this.discoverDataModule = Preconditions.checkNotNull(discoverDataModule);
      return this;
    }

    public DiscoverRankComponent build() {
      // Throws IllegalStateException when discoverRankModule was never set, since it has no
      // default.
      Preconditions.checkBuilderRequirement(discoverRankModule, DiscoverRankModule.class);
      // The data module is optional; when none was given, a default one is made with its
      // no-argument constructor.
      if (discoverDataModule == null) {
        this.discoverDataModule = new DiscoverDataModule();
      }
      return new DaggerDiscoverRankComponent(discoverRankModule, discoverDataModule);
    }
  }
}
