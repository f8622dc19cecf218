/*
 * Treats ProfileGalleryModule as an injection target. injectMembers pulls a view model and the
 * get, add and delete photo use cases from four Providers and passes them to the module's
 * providePresenter. The static injectProvidePresenter makes the same call with values supplied by
 * its caller and hands back the resulting presenter.
 */
package com.syvavia.presentation.profile.gallery;

import com.syvavia.domain.user.adduserphoto.AddUserPhotoUseCase;
import com.syvavia.domain.user.getuserphoto.GetUserPhotoUseCase;
import com.syvavia.domain.user.removeuserphoto.DeleteUserPhotoUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileGalleryModule_MembersInjector implements MembersInjector<ProfileGalleryModule> {
  private final Provider<ProfileGalleryViewModel> viewModelProvider;

  private final Provider<GetUserPhotoUseCase> getUserPhotoUseCaseProvider;

  private final Provider<AddUserPhotoUseCase> addUserPhotoUseCaseProvider;

  private final Provider<DeleteUserPhotoUseCase> deleteUserPhotoUseCaseProvider;

  public ProfileGalleryModule_MembersInjector(Provider<ProfileGalleryViewModel> viewModelProvider,
      Provider<GetUserPhotoUseCase> getUserPhotoUseCaseProvider,
      Provider<AddUserPhotoUseCase> addUserPhotoUseCaseProvider,
      Provider<DeleteUserPhotoUseCase> deleteUserPhotoUseCaseProvider) {
    this.viewModelProvider = viewModelProvider;
    this.getUserPhotoUseCaseProvider = getUserPhotoUseCaseProvider;
    this.addUserPhotoUseCaseProvider = addUserPhotoUseCaseProvider;
    this.deleteUserPhotoUseCaseProvider = deleteUserPhotoUseCaseProvider;
  }

  public static MembersInjector<ProfileGalleryModule> create(
      Provider<ProfileGalleryViewModel> viewModelProvider,
      Provider<GetUserPhotoUseCase> getUserPhotoUseCaseProvider,
      Provider<AddUserPhotoUseCase> addUserPhotoUseCaseProvider,
      Provider<DeleteUserPhotoUseCase> deleteUserPhotoUseCaseProvider) {
    return new ProfileGalleryModule_MembersInjector(viewModelProvider, getUserPhotoUseCaseProvider, addUserPhotoUseCaseProvider, deleteUserPhotoUseCaseProvider);
  }

  @Override
  public void injectMembers(ProfileGalleryModule instance) {
    // Providers are read in parameter order, each once per injection. The presenter returned by
    // the call is dropped, so this method keeps no reference to it.
    ProfileGalleryModule_MembersInjector.injectProvidePresenter(instance, viewModelProvider.get(), getUserPhotoUseCaseProvider.get(), addUserPhotoUseCaseProvider.get(), deleteUserPhotoUseCaseProvider.get());
  }

  public static ProfileGalleryContract.Presenter injectProvidePresenter(
      ProfileGalleryModule instance, ProfileGalleryViewModel viewModel,
      GetUserPhotoUseCase getUserPhotoUseCase, AddUserPhotoUseCase addUserPhotoUseCase,
      DeleteUserPhotoUseCase deleteUserPhotoUseCase) {
    // No null check is applied here, unlike ProfileGalleryModule_ProvidePresenterFactory, so a
    // null presenter from the module is returned as is.
    return instance.providePresenter(viewModel, getUserPhotoUseCase, addUserPhotoUseCase, deleteUserPhotoUseCase);
  }
}
