/*
 * Treats DiscoverRankModule itself as an injection target. injectMembers calls the module's
 * providePresenter with a view model and a GetDiscoverGlobalRankUseCase taken from two Providers,
 * and the static injectProvidePresenter does the same with caller-supplied values.
 */
package com.syvavia.presentation.profile.discoverrank;

import com.syvavia.domain.discover.getglobalranking.GetDiscoverGlobalRankUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverRankModule_MembersInjector implements MembersInjector<DiscoverRankModule> {
  private final Provider<DiscoverRankViewModel> viewModelProvider;

  private final Provider<GetDiscoverGlobalRankUseCase> getDiscoverGlobalRankUseCaseProvider;

  public DiscoverRankModule_MembersInjector(Provider<DiscoverRankViewModel> viewModelProvider,
      Provider<GetDiscoverGlobalRankUseCase> getDiscoverGlobalRankUseCaseProvider) {
    this.viewModelProvider = viewModelProvider;
    this.getDiscoverGlobalRankUseCaseProvider = getDiscoverGlobalRankUseCaseProvider;
  }

  public static MembersInjector<DiscoverRankModule> create(
      Provider<DiscoverRankViewModel> viewModelProvider,
      Provider<GetDiscoverGlobalRankUseCase> getDiscoverGlobalRankUseCaseProvider) {
    return new DiscoverRankModule_MembersInjector(viewModelProvider, getDiscoverGlobalRankUseCaseProvider);
  }

  @Override
  public void injectMembers(DiscoverRankModule instance) {
    // Each provider is read once per injection. The presenter returned here is not stored, so only
    // whatever the call does to the module itself remains.
    DiscoverRankModule_MembersInjector.injectProvidePresenter(instance, viewModelProvider.get(), getDiscoverGlobalRankUseCaseProvider.get());
  }

  public static DiscoverRankContract.Presenter injectProvidePresenter(DiscoverRankModule instance,
      DiscoverRankViewModel viewModel,
      GetDiscoverGlobalRankUseCase getDiscoverGlobalRankUseCase) {
    // Unlike the factory's providePresenter, the result goes back without a null check, so a null
    // from the module reaches the caller.
    return instance.providePresenter(viewModel, getDiscoverGlobalRankUseCase);
  }
}
