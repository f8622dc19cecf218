/*
 * Builds the profile header screen's dependencies by hand and writes a presenter and a view model
 * into a ProfileHeaderFragment. The builder collects two modules, and the component keeps them for
 * its lifetime. Nothing is cached: every call to a private method below asks the modules again.
 * inject delegates to injectProfileHeaderFragment, which assembles the user repository, the three
 * user use cases and the presenter on each call.
 */
package com.syvavia.presentation.profile.profileheader;

import com.syvavia.data.user.di.UserDataModule;
import com.syvavia.data.user.di.UserDataModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.user.di.UserDataModule_ProvideRemoteDataStoreFactory;
import com.syvavia.data.user.di.UserDataModule_ProvideRepositoryFactory;
import com.syvavia.data.user.repository.UserRepository;
import com.syvavia.domain.user.adduserphoto.UpdateAvatarUseCase;
import com.syvavia.domain.user.adduserphoto.UpdateCoverPhotoUseCase;
import com.syvavia.domain.user.getuser.GetUserUseCase;

import dagger.internal.Preconditions;

public final class DaggerProfileHeaderComponent implements ProfileHeaderComponent {
  private final UserDataModule userDataModule;

  private final ProfileHeaderModule profileHeaderModule;

  private final DaggerProfileHeaderComponent profileHeaderComponent = this;

  private DaggerProfileHeaderComponent(ProfileHeaderModule profileHeaderModuleParam,
      UserDataModule userDataModuleParam) {
    this.userDataModule = userDataModuleParam;
    this.profileHeaderModule = profileHeaderModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls provideRepository afresh on every use, with a local and a remote data store that are
   * also requested anew. The three use case methods each trigger their own call, so they do not
   * share one repository result.
   */
  private UserRepository userRepository() {
    return UserDataModule_ProvideRepositoryFactory
        .provideRepository(userDataModule, UserDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(userDataModule), UserDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(userDataModule));
  }

  private GetUserUseCase getUserUseCase() {
    return new GetUserUseCase(userRepository());
  }

  private UpdateAvatarUseCase updateAvatarUseCase() {
    return new UpdateAvatarUseCase(userRepository());
  }

  private UpdateCoverPhotoUseCase updateCoverPhotoUseCase() {
    return new UpdateCoverPhotoUseCase(userRepository());
  }

  /**
   * The view model handed to the presenter comes from its own provideViewModel call, separate from
   * the one used in injectProfileHeaderFragment.
   */
  private ProfileHeaderContract.Presenter presenter() {
    return ProfileHeaderModule_ProvidePresenterFactory
        .providePresenter(profileHeaderModule, ProfileHeaderModule_ProvideViewModelFactory.provideViewModel(profileHeaderModule), getUserUseCase(), updateAvatarUseCase(), updateCoverPhotoUseCase());
  }

  @Override
  public void inject(ProfileHeaderFragment fragment) {
    injectProfileHeaderFragment(fragment);
  }

  private ProfileHeaderFragment injectProfileHeaderFragment(ProfileHeaderFragment instance) {
    // The presenter is set before the view model. Because each comes from a separate
    // provideViewModel call, the fragment and its presenter share one view model only if the
    // module returns the same object both times.
    ProfileHeaderFragment_MembersInjector.injectPresenter(instance, presenter());
    ProfileHeaderFragment_MembersInjector.injectViewModel(instance, ProfileHeaderModule_ProvideViewModelFactory.provideViewModel(profileHeaderModule));
    return instance;
  }

  public static final class Builder {
    private ProfileHeaderModule profileHeaderModule;

    private UserDataModule userDataModule;

    private Builder() {
    }

    public Builder profileHeaderModule(ProfileHeaderModule profileHeaderModule) {
      // checkNotNull throws NullPointerException on null, so passing null cannot clear a module
      // that was already set.
      this.profileHeaderModule = Preconditions.checkNotNull(profileHeaderModule);
      return this;
    }

    public Builder userDataModule(UserDataModule userDataModule) {
      this.userDataModule = Preconditions.checkNotNull(userDataModule);
      return this;
    }

    public ProfileHeaderComponent build() {
      // Throws IllegalStateException when profileHeaderModule was never set, because it has no
      // default. The user data module instead falls back to a newly constructed instance just
      // below.
      Preconditions.checkBuilderRequirement(profileHeaderModule, ProfileHeaderModule.class);
      if (userDataModule == null) {
        this.userDataModule = new UserDataModule();
      }
      return new DaggerProfileHeaderComponent(profileHeaderModule, userDataModule);
    }
  }
}
