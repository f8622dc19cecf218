/*
 * Supplies the discover-rank presenter by passing a view model and a GetDiscoverGlobalRankUseCase
 * to DiscoverRankModule.providePresenter. There are two routes. A Factory instance holds the
 * module and two Providers, and its get() resolves fresh arguments. The static providePresenter is
 * what DaggerDiscoverRankComponent calls, with arguments it built itself.
 */
package com.syvavia.presentation.profile.discoverrank;

import com.syvavia.domain.discover.getglobalranking.GetDiscoverGlobalRankUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverRankModule_ProvidePresenterFactory implements Factory<DiscoverRankContract.Presenter> {
  private final DiscoverRankModule module;

  private final Provider<DiscoverRankViewModel> viewModelProvider;

  private final Provider<GetDiscoverGlobalRankUseCase> getDiscoverGlobalRankUseCaseProvider;

  public DiscoverRankModule_ProvidePresenterFactory(DiscoverRankModule module,
      Provider<DiscoverRankViewModel> viewModelProvider,
      Provider<GetDiscoverGlobalRankUseCase> getDiscoverGlobalRankUseCaseProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
    this.getDiscoverGlobalRankUseCaseProvider = getDiscoverGlobalRankUseCaseProvider;
  }

  @Override
  public DiscoverRankContract.Presenter get() {
    // Resolves the view model before the use case on every get() call; whether repeated calls
    // share objects depends on those providers.
    return providePresenter(module, viewModelProvider.get(), getDiscoverGlobalRankUseCaseProvider.get());
  }

  public static DiscoverRankModule_ProvidePresenterFactory create(DiscoverRankModule module,
      Provider<DiscoverRankViewModel> viewModelProvider,
      Provider<GetDiscoverGlobalRankUseCase> getDiscoverGlobalRankUseCaseProvider) {
    return new DiscoverRankModule_ProvidePresenterFactory(module, viewModelProvider, getDiscoverGlobalRankUseCaseProvider);
  }

  public static DiscoverRankContract.Presenter providePresenter(DiscoverRankModule instance,
      DiscoverRankViewModel viewModel,
      GetDiscoverGlobalRankUseCase getDiscoverGlobalRankUseCase) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(viewModel, getDiscoverGlobalRankUseCase));
  }
}
