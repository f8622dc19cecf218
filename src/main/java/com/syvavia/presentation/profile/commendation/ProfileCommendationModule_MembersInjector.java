/*
 * Holds providers for a view model and the two commendation use cases, and on injectMembers takes
 * one value from each and passes them to ProfileCommendationModule.providePresenter. The static
 * injectProvidePresenter makes the same call with values already in hand and returns the presenter
 * the module built, so it works without providers.
 */
package com.syvavia.presentation.profile.commendation;

import com.syvavia.domain.commendation.getpoints.GetCommendationPointsUseCase;
import com.syvavia.domain.commendation.getstatus.GetCommendationStatusUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileCommendationModule_MembersInjector implements MembersInjector<ProfileCommendationModule> {
  private final Provider<ProfileCommendationViewModel> viewModelProvider;

  private final Provider<GetCommendationStatusUseCase> getCommendationStatusUseCaseProvider;

  private final Provider<GetCommendationPointsUseCase> getCommendationPointsUseCaseProvider;

  public ProfileCommendationModule_MembersInjector(
      Provider<ProfileCommendationViewModel> viewModelProvider,
      Provider<GetCommendationStatusUseCase> getCommendationStatusUseCaseProvider,
      Provider<GetCommendationPointsUseCase> getCommendationPointsUseCaseProvider) {
    this.viewModelProvider = viewModelProvider;
    this.getCommendationStatusUseCaseProvider = getCommendationStatusUseCaseProvider;
    this.getCommendationPointsUseCaseProvider = getCommendationPointsUseCaseProvider;
  }

  public static MembersInjector<ProfileCommendationModule> create(
      Provider<ProfileCommendationViewModel> viewModelProvider,
      Provider<GetCommendationStatusUseCase> getCommendationStatusUseCaseProvider,
      Provider<GetCommendationPointsUseCase> getCommendationPointsUseCaseProvider) {
    return new ProfileCommendationModule_MembersInjector(viewModelProvider, getCommendationStatusUseCaseProvider, getCommendationPointsUseCaseProvider);
  }

  @Override
  public void injectMembers(ProfileCommendationModule instance) {
    // Providers are read left to right (view model, then status use case, then points use case),
    // and the presenter returned by the module is dropped here.
    injectProvidePresenter(instance, viewModelProvider.get(), getCommendationStatusUseCaseProvider.get(), getCommendationPointsUseCaseProvider.get());
  }

  public static ProfileCommendationContract.Presenter injectProvidePresenter(
      ProfileCommendationModule instance, ProfileCommendationViewModel viewModel,
      GetCommendationStatusUseCase getCommendationStatusUseCase,
      GetCommendationPointsUseCase getCommendationPointsUseCase) {
    // The two use cases have different types, so a swapped argument order is caught at compile
    // time. The arguments pass through unchanged, and whatever the module returns goes back to the
    // caller.
    return instance.providePresenter(viewModel, getCommendationStatusUseCase, getCommendationPointsUseCase);
  }
}
