/*
 * Holds providers for a view model and a CreateGroupUseCase, and on injection feeds one value from
 * each into ProfileActionModule.providePresenter. The static injectProvidePresenter makes the same
 * call with ready values and returns the presenter the module built.
 */
package com.syvavia.presentation.profile.actions;

import com.syvavia.domain.group.creategroup.CreateGroupUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActionModule_MembersInjector implements MembersInjector<ProfileActionModule> {
  private final Provider<ProfileActionViewModel> viewModelProvider;

  private final Provider<CreateGroupUseCase> createGroupUseCaseProvider;

  public ProfileActionModule_MembersInjector(
      Provider<ProfileActionViewModel> viewModelProvider,
      Provider<CreateGroupUseCase> createGroupUseCaseProvider) {
    this.viewModelProvider = viewModelProvider;
    this.createGroupUseCaseProvider = createGroupUseCaseProvider;
  }

  public static MembersInjector<ProfileActionModule> create(
      Provider<ProfileActionViewModel> viewModelProvider,
      Provider<CreateGroupUseCase> createGroupUseCaseProvider) {
    return new ProfileActionModule_MembersInjector(viewModelProvider, createGroupUseCaseProvider);
  }

  @Override
  public void injectMembers(ProfileActionModule instance) {
    // The view model is fetched before the use case, so any provider side effects run in that
    // order, and the presenter the module returns is not kept by this method.
    injectProvidePresenter(instance, viewModelProvider.get(), createGroupUseCaseProvider.get());
  }

  public static ProfileActionContract.Presenter injectProvidePresenter(
      ProfileActionModule instance, ProfileActionViewModel viewModel,
      CreateGroupUseCase createGroupUseCase) {
    return instance.providePresenter(viewModel, createGroupUseCase);
  }
}
