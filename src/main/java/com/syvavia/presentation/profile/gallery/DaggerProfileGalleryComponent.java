/*
 * Wires a ProfileGalleryFragment with a presenter and a view model. The presenter is built from a
 * ProfileGalleryModule view model and three photo use cases for get, add and delete. Each use case
 * sits on a UserRepository assembled from the user data module's local and remote stores. Callers
 * use builder(), must set a ProfileGalleryModule, may set a UserDataModule, then call build() and
 * inject(). Nothing is cached between calls.
 */
package com.syvavia.presentation.profile.gallery;

import com.syvavia.data.user.di.UserDataModule;
import com.syvavia.data.user.di.UserDataModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.user.di.UserDataModule_ProvideRemoteDataStoreFactory;
import com.syvavia.data.user.di.UserDataModule_ProvideRepositoryFactory;
import com.syvavia.data.user.repository.UserRepository;
import com.syvavia.domain.user.adduserphoto.AddUserPhotoUseCase;
import com.syvavia.domain.user.getuserphoto.GetUserPhotoUseCase;
import com.syvavia.domain.user.removeuserphoto.DeleteUserPhotoUseCase;

import dagger.internal.Preconditions;

public final class DaggerProfileGalleryComponent implements ProfileGalleryComponent {
  private final UserDataModule userDataModule;

  private final ProfileGalleryModule profileGalleryModule;

  private final DaggerProfileGalleryComponent profileGalleryComponent = this;

  private DaggerProfileGalleryComponent(ProfileGalleryModule profileGalleryModuleParam,
      UserDataModule userDataModuleParam) {
    this.profileGalleryModule = profileGalleryModuleParam;
    this.userDataModule = userDataModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new repository from fresh local and remote store calls. presenter() calls
   * this three times, once per use case, so one injection makes three provideRepository calls and
   * six store calls.
   */
  private UserRepository userRepository() {
    return UserDataModule_ProvideRepositoryFactory.provideRepository(userDataModule, UserDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(userDataModule), UserDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(userDataModule));
  }

  private GetUserPhotoUseCase getUserPhotoUseCase() {
    return new GetUserPhotoUseCase(userRepository());
  }

  private AddUserPhotoUseCase addUserPhotoUseCase() {
    return new AddUserPhotoUseCase(userRepository());
  }

  private DeleteUserPhotoUseCase deleteUserPhotoUseCase() {
    return new DeleteUserPhotoUseCase(userRepository());
  }

  private ProfileGalleryContract.Presenter presenter() {
    // Arguments are evaluated left to right: view model, then the get, add and delete use cases.
    return ProfileGalleryModule_ProvidePresenterFactory.providePresenter(profileGalleryModule, ProfileGalleryModule_ProvideViewModelFactory.provideViewModel(profileGalleryModule), getUserPhotoUseCase(), addUserPhotoUseCase(), deleteUserPhotoUseCase());
  }

  @Override
  public void inject(ProfileGalleryFragment fragment) {
    injectProfileGalleryFragment(fragment);
  }

  /**
   * The fragment's view model comes from a second provideViewModel call, separate from the one
   * given to the presenter, so they match only if the module returns the same instance.
   */
  private ProfileGalleryFragment injectProfileGalleryFragment(ProfileGalleryFragment instance) {
    ProfileGalleryFragment_MembersInjector.injectPresenter(instance, presenter());
    ProfileGalleryFragment_MembersInjector.injectViewModel(instance, ProfileGalleryModule_ProvideViewModelFactory.provideViewModel(profileGalleryModule));
    return instance;
  }

  public static final class Builder {
    private ProfileGalleryModule profileGalleryModule;

    private UserDataModule userDataModule;

    private Builder() {
    }

    public Builder profileGalleryModule(ProfileGalleryModule profileGalleryModule) {
      // Rejects null with NullPointerException at once, not in build().
      this.profileGalleryModule = Preconditions.checkNotNull(profileGalleryModule);
      return this;
    }

    public Builder userDataModule(UserDataModule userDataModule) {
      this.userDataModule = Preconditions.checkNotNull(userDataModule);
      return this;
    }

    public ProfileGalleryComponent build() {
      // Fails with IllegalStateException when profileGalleryModule was not set, since there is no
      // default for it.
      Preconditions.checkBuilderRequirement(profileGalleryModule, ProfileGalleryModule.class);
      // With no UserDataModule supplied, a default instance is created with its no-argument
      // constructor.
      if (userDataModule == null) {
        this.userDataModule = new UserDataModule();
      }
      return new DaggerProfileGalleryComponent(profileGalleryModule, userDataModule);
    }
  }
}
