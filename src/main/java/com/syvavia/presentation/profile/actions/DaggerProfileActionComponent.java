/*
 * Wires up the profile-action fragment. build() stores a ProfileActionModule and a
 * GroupDataModule, and inject() sets the fragment's presenter and view model by calling the
 * module's provide methods directly. Nothing is cached, so every inject() builds a new repository
 * chain, use case and presenter. The presenter and the fragment each get the result of a separate
 * provideViewModel() call, so they share one object only if the module returns the same one each
 * time.
 */
package com.syvavia.presentation.profile.actions;

import com.syvavia.data.group.di.GroupDataModule;
import com.syvavia.data.group.di.GroupDataModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.group.di.GroupDataModule_ProvideRemoteDataStoreFactory;
import com.syvavia.data.group.di.GroupDataModule_ProvideRepositoryFactory;
import com.syvavia.data.group.repository.GroupRepository;
import com.syvavia.data.user.di.UserDataModule;
import com.syvavia.domain.group.creategroup.CreateGroupUseCase;

import dagger.internal.Preconditions;

public final class DaggerProfileActionComponent implements ProfileActionComponent {
  private final ProfileActionModule profileActionModule;

  private final DaggerProfileActionComponent profileActionComponent = this;

  private final GroupDataModule groupDataModule;

  private DaggerProfileActionComponent(ProfileActionModule profileActionModuleParam,
      GroupDataModule groupDataModuleParam) {
    this.profileActionModule = profileActionModuleParam;
    this.groupDataModule = groupDataModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call asks the module for a new local and a new remote data store and passes both into
   * provideRepository, so no repository is shared between calls.
   */
  private GroupRepository groupRepository() {
    return GroupDataModule_ProvideRepositoryFactory.provideRepository(groupDataModule, GroupDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(groupDataModule), GroupDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(groupDataModule));
  }

  private CreateGroupUseCase createGroupUseCase() {
    return new CreateGroupUseCase(groupRepository());
  }

  private ProfileActionContract.Presenter presenter() {
    return ProfileActionModule_ProvidePresenterFactory.providePresenter(profileActionModule, ProfileActionModule_ProvideViewModelFactory.provideViewModel(profileActionModule), createGroupUseCase());
  }

  @Override
  public void inject(ProfileActionFragment fragment) {
    injectProfileActionFragment(fragment);
  }

  private ProfileActionFragment injectProfileActionFragment(ProfileActionFragment instance) {
    // The presenter is set before the view model, and both are written straight into the
    // fragment's fields without going through Provider objects.
    ProfileActionFragment_MembersInjector.injectPresenter(instance, presenter());
    ProfileActionFragment_MembersInjector.injectViewModel(instance, ProfileActionModule_ProvideViewModelFactory.provideViewModel(profileActionModule));
    return instance;
  }

  public static final class Builder {
    private ProfileActionModule profileActionModule;

    private GroupDataModule groupDataModule;

    private Builder() {
    }

    public Builder profileActionModule(ProfileActionModule profileActionModule) {
      // A null argument fails here with a NullPointerException, so the module can only be missing
      // if this setter was never called.
      this.profileActionModule = Preconditions.checkNotNull(profileActionModule);
      return this;
    }

    @Deprecated
    public Builder userDataModule(UserDataModule userDataModule) {
      Preconditions.checkNotNull(userDataModule);
      return this;
    }

    public Builder groupDataModule(GroupDataModule groupDataModule) {
      this.groupDataModule = Preconditions.checkNotNull(groupDataModule);
      return this;
    }

    public ProfileActionComponent build() {
      // The action module has no default, so build() throws IllegalStateException if it was never
      // set, while groupDataModule falls back to a no-argument instance below.
      Preconditions.checkBuilderRequirement(profileActionModule, ProfileActionModule.class);
      if (groupDataModule == null) {
        this.groupDataModule = new GroupDataModule();
      }
      return new DaggerProfileActionComponent(profileActionModule, groupDataModule);
    }
  }
}
