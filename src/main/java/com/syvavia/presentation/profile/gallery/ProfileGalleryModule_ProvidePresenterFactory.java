/*
 * Supplies the profile gallery presenter by calling ProfileGalleryModule.providePresenter with a
 * view model and three photo use cases. A Factory instance stores the module and four Providers
 * and resolves all four on each get(). The static providePresenter takes ready-made arguments and
 * is what DaggerProfileGalleryComponent calls. Both routes end in the same null check.
 */
package com.syvavia.presentation.profile.gallery;

import com.syvavia.domain.user.adduserphoto.AddUserPhotoUseCase;
import com.syvavia.domain.user.getuserphoto.GetUserPhotoUseCase;
import com.syvavia.domain.user.removeuserphoto.DeleteUserPhotoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileGalleryModule_ProvidePresenterFactory implements Factory<ProfileGalleryContract.Presenter> {
  /**
   * The module is held for the factory's lifetime, and its providePresenter runs on every get().
   */
  private final ProfileGalleryModule module;

  private final Provider<ProfileGalleryViewModel> viewModelProvider;

  private final Provider<GetUserPhotoUseCase> getUserPhotoUseCaseProvider;

  private final Provider<AddUserPhotoUseCase> addUserPhotoUseCaseProvider;

  private final Provider<DeleteUserPhotoUseCase> deleteUserPhotoUseCaseProvider;

  public ProfileGalleryModule_ProvidePresenterFactory(ProfileGalleryModule module,
      Provider<ProfileGalleryViewModel> viewModelProvider,
      Provider<GetUserPhotoUseCase> getUserPhotoUseCaseProvider,
      Provider<AddUserPhotoUseCase> addUserPhotoUseCaseProvider,
      Provider<DeleteUserPhotoUseCase> deleteUserPhotoUseCaseProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
    this.getUserPhotoUseCaseProvider = getUserPhotoUseCaseProvider;
    this.addUserPhotoUseCaseProvider = addUserPhotoUseCaseProvider;
    this.deleteUserPhotoUseCaseProvider = deleteUserPhotoUseCaseProvider;
  }

  @Override
  public ProfileGalleryContract.Presenter get() {
    // Each get() asks every provider anew, in the order view model, get, add, delete, so the
    // presenter is rebuilt per call unless the providers return shared objects.
    return providePresenter(module, viewModelProvider.get(), getUserPhotoUseCaseProvider.get(), addUserPhotoUseCaseProvider.get(), deleteUserPhotoUseCaseProvider.get());
  }

  public static ProfileGalleryModule_ProvidePresenterFactory create(ProfileGalleryModule module,
      Provider<ProfileGalleryViewModel> viewModelProvider,
      Provider<GetUserPhotoUseCase> getUserPhotoUseCaseProvider,
      Provider<AddUserPhotoUseCase> addUserPhotoUseCaseProvider,
      Provider<DeleteUserPhotoUseCase> deleteUserPhotoUseCaseProvider) {
    return new ProfileGalleryModule_ProvidePresenterFactory(module, viewModelProvider, getUserPhotoUseCaseProvider, addUserPhotoUseCaseProvider, deleteUserPhotoUseCaseProvider);
  }

  public static ProfileGalleryContract.Presenter providePresenter(ProfileGalleryModule instance,
      ProfileGalleryViewModel viewModel, GetUserPhotoUseCase getUserPhotoUseCase,
      AddUserPhotoUseCase addUserPhotoUseCase, DeleteUserPhotoUseCase deleteUserPhotoUseCase) {
    // Throws NullPointerException from checkNotNullFromProvides when the module's method returns
    // null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(viewModel, getUserPhotoUseCase, addUserPhotoUseCase, deleteUserPhotoUseCase));
  }
}
