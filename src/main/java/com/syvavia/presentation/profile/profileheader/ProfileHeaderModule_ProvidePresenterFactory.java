/*
 * Supplies the profile header presenter by calling the module's providePresenter with a view model
 * and three use cases. The factory form keeps the module and four providers, and on each get() it
 * draws a value from every provider before delegating. The static providePresenter lets callers
 * such as DaggerProfileHeaderComponent pass ready values without any providers. Both paths end in
 * the same null check on what the module returns.
 */
package com.syvavia.presentation.profile.profileheader;

import com.syvavia.domain.user.adduserphoto.UpdateAvatarUseCase;
import com.syvavia.domain.user.adduserphoto.UpdateCoverPhotoUseCase;
import com.syvavia.domain.user.getuser.GetUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileHeaderModule_ProvidePresenterFactory implements Factory<ProfileHeaderContract.Presenter> {
  private final ProfileHeaderModule module;

  private final Provider<ProfileHeaderViewModel> viewModelProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<UpdateAvatarUseCase> updateAvatarUseCaseProvider;

  private final Provider<UpdateCoverPhotoUseCase> updateCoverPhotoUseCaseProvider;

  /**
   * Construction only stores the module and the providers; no provider or module method runs until
   * get().
   */
  public ProfileHeaderModule_ProvidePresenterFactory(ProfileHeaderModule module,
      Provider<ProfileHeaderViewModel> viewModelProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdateAvatarUseCase> updateAvatarUseCaseProvider,
      Provider<UpdateCoverPhotoUseCase> updateCoverPhotoUseCaseProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.updateAvatarUseCaseProvider = updateAvatarUseCaseProvider;
    this.updateCoverPhotoUseCaseProvider = updateCoverPhotoUseCaseProvider;
  }

  @Override
  public ProfileHeaderContract.Presenter get() {
    // Nothing is cached: each get() asks all four providers and the module again. Two calls
    // therefore yield two presenters whenever the module builds a new one each time.
    return providePresenter(
        module,
        viewModelProvider.get(),
        getUserUseCaseProvider.get(),
        updateAvatarUseCaseProvider.get(),
        updateCoverPhotoUseCaseProvider.get());
  }

  public static ProfileHeaderModule_ProvidePresenterFactory create(ProfileHeaderModule module,
      Provider<ProfileHeaderViewModel> viewModelProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdateAvatarUseCase> updateAvatarUseCaseProvider,
      Provider<UpdateCoverPhotoUseCase> updateCoverPhotoUseCaseProvider) {
    return new ProfileHeaderModule_ProvidePresenterFactory(module, viewModelProvider, getUserUseCaseProvider, updateAvatarUseCaseProvider, updateCoverPhotoUseCaseProvider);
  }

  public static ProfileHeaderContract.Presenter providePresenter(ProfileHeaderModule instance,
      ProfileHeaderViewModel viewModel, GetUserUseCase getUserUseCase,
      UpdateAvatarUseCase updateAvatarUseCase, UpdateCoverPhotoUseCase updateCoverPhotoUseCase) {
    // checkNotNullFromProvides throws NullPointerException when the module's method returns null,
    // so a null presenter never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(viewModel, getUserUseCase, updateAvatarUseCase, updateCoverPhotoUseCase));
  }
}
