/*
 * Supplies ProfileActionContract.Presenter objects from ProfileActionModule. get() pulls a view
 * model and a use case from its providers and passes them to the module, while the static
 * providePresenter lets callers such as the component skip providers. No result is cached, so each
 * get() returns whatever a fresh module call yields.
 */
package com.syvavia.presentation.profile.actions;

import com.syvavia.domain.group.creategroup.CreateGroupUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileActionModule_ProvidePresenterFactory implements Factory<ProfileActionContract.Presenter> {
  private final ProfileActionModule module;

  private final Provider<ProfileActionViewModel> viewModelProvider;

  private final Provider<CreateGroupUseCase> createGroupUseCaseProvider;

  public ProfileActionModule_ProvidePresenterFactory(ProfileActionModule module,
      Provider<ProfileActionViewModel> viewModelProvider,
      Provider<CreateGroupUseCase> createGroupUseCaseProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
    this.createGroupUseCaseProvider = createGroupUseCaseProvider;
  }

  @Override
  public ProfileActionContract.Presenter get() {
    return providePresenter(module, viewModelProvider.get(), createGroupUseCaseProvider.get());
  }

  public static ProfileActionModule_ProvidePresenterFactory create(ProfileActionModule module,
      Provider<ProfileActionViewModel> viewModelProvider,
      Provider<CreateGroupUseCase> createGroupUseCaseProvider) {
    return new ProfileActionModule_ProvidePresenterFactory(module, viewModelProvider, createGroupUseCaseProvider);
  }

  public static ProfileActionContract.Presenter providePresenter(ProfileActionModule instance,
      ProfileActionViewModel viewModel, CreateGroupUseCase createGroupUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module's providePresenter
    // returns null, so callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(viewModel, createGroupUseCase));
  }
}
