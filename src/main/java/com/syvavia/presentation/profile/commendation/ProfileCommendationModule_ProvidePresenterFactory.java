/*
 * Supplies ProfileCommendationContract.Presenter objects from ProfileCommendationModule. get()
 * reads a view model, a status use case and a points use case from its providers and hands all
 * three to the static providePresenter. The component also calls that method directly with values
 * it built itself. The factory keeps no result, so every get() triggers a new module call and new
 * provider reads.
 */
package com.syvavia.presentation.profile.commendation;

import com.syvavia.domain.commendation.getpoints.GetCommendationPointsUseCase;
import com.syvavia.domain.commendation.getstatus.GetCommendationStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileCommendationModule_ProvidePresenterFactory implements Factory<ProfileCommendationContract.Presenter> {
  private final ProfileCommendationModule module;

  private final Provider<ProfileCommendationViewModel> viewModelProvider;

  private final Provider<GetCommendationStatusUseCase> getCommendationStatusUseCaseProvider;

  private final Provider<GetCommendationPointsUseCase> getCommendationPointsUseCaseProvider;

  public ProfileCommendationModule_ProvidePresenterFactory(ProfileCommendationModule module,
      Provider<ProfileCommendationViewModel> viewModelProvider,
      Provider<GetCommendationStatusUseCase> getCommendationStatusUseCaseProvider,
      Provider<GetCommendationPointsUseCase> getCommendationPointsUseCaseProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
    this.getCommendationStatusUseCaseProvider = getCommendationStatusUseCaseProvider;
    this.getCommendationPointsUseCaseProvider = getCommendationPointsUseCaseProvider;
  }

  @Override
  public ProfileCommendationContract.Presenter get() {
    // Provider reads happen in argument order: view model first, then the status use case, then
    // the points use case.
    return providePresenter(module, viewModelProvider.get(), getCommendationStatusUseCaseProvider.get(), getCommendationPointsUseCaseProvider.get());
  }

  public static ProfileCommendationModule_ProvidePresenterFactory create(
      ProfileCommendationModule module, Provider<ProfileCommendationViewModel> viewModelProvider,
      Provider<GetCommendationStatusUseCase> getCommendationStatusUseCaseProvider,
      Provider<GetCommendationPointsUseCase> getCommendationPointsUseCaseProvider) {
    // create() only stores the module and the providers, and nothing is read from them until get()
    // is called.
    return new ProfileCommendationModule_ProvidePresenterFactory(module, viewModelProvider, getCommendationStatusUseCaseProvider, getCommendationPointsUseCaseProvider);
  }

  public static ProfileCommendationContract.Presenter providePresenter(
      ProfileCommendationModule instance, ProfileCommendationViewModel viewModel,
      GetCommendationStatusUseCase getCommendationStatusUseCase,
      GetCommendationPointsUseCase getCommendationPointsUseCase) {
    // A null presenter from the module stops here with a NullPointerException, so every caller of
    // this method and of get() receives a non-null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(viewModel, getCommendationStatusUseCase, getCommendationPointsUseCase));
  }
}
