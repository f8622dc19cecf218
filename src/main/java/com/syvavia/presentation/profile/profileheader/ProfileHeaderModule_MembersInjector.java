/*
 * Holds providers for a view model and three user use cases. When asked to inject a
 * ProfileHeaderModule, it passes one value from each provider to the module's providePresenter
 * method. No field on the module is written here: injectProvidePresenter returns the presenter,
 * and injectMembers does not keep it. Any lasting effect therefore comes from providePresenter
 * itself.
 */
package com.syvavia.presentation.profile.profileheader;

import com.syvavia.domain.user.adduserphoto.UpdateAvatarUseCase;
import com.syvavia.domain.user.adduserphoto.UpdateCoverPhotoUseCase;
import com.syvavia.domain.user.getuser.GetUserUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileHeaderModule_MembersInjector implements MembersInjector<ProfileHeaderModule> {
  private final Provider<ProfileHeaderViewModel> viewModelProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<UpdateAvatarUseCase> updateAvatarUseCaseProvider;

  private final Provider<UpdateCoverPhotoUseCase> updateCoverPhotoUseCaseProvider;

  /**
   * Only stores the providers; none of them is queried until injectMembers runs.
   */
  public ProfileHeaderModule_MembersInjector(
      Provider<ProfileHeaderViewModel> viewModelProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdateAvatarUseCase> updateAvatarUseCaseProvider,
      Provider<UpdateCoverPhotoUseCase> updateCoverPhotoUseCaseProvider) {
    this.viewModelProvider = viewModelProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.updateAvatarUseCaseProvider = updateAvatarUseCaseProvider;
    this.updateCoverPhotoUseCaseProvider = updateCoverPhotoUseCaseProvider;
  }

  public static MembersInjector<ProfileHeaderModule> create(
      Provider<ProfileHeaderViewModel> viewModelProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdateAvatarUseCase> updateAvatarUseCaseProvider,
      Provider<UpdateCoverPhotoUseCase> updateCoverPhotoUseCaseProvider) {
    return new ProfileHeaderModule_MembersInjector(viewModelProvider, getUserUseCaseProvider, updateAvatarUseCaseProvider, updateCoverPhotoUseCaseProvider);
  }

  @Override
  public void injectMembers(ProfileHeaderModule instance) {
    // Each provider is asked for exactly one value per call, in the order view model, get-user,
    // avatar, cover photo, which matches providePresenter's parameter order.
    injectProvidePresenter(
        instance,
        viewModelProvider.get(),
        getUserUseCaseProvider.get(),
        updateAvatarUseCaseProvider.get(),
        updateCoverPhotoUseCaseProvider.get());
  }

  /**
   * This static path runs no null check on the module's result and returns it unchanged, unlike
   * the factory's providePresenter.
   */
  public static ProfileHeaderContract.Presenter injectProvidePresenter(
      ProfileHeaderModule instance,
      ProfileHeaderViewModel viewModel,
      GetUserUseCase getUserUseCase,
      UpdateAvatarUseCase updateAvatarUseCase,
      UpdateCoverPhotoUseCase updateCoverPhotoUseCase) {
    return instance.providePresenter(
      viewModel,
      getUserUseCase,
      updateAvatarUseCase,
      updateCoverPhotoUseCase);
  }
}
