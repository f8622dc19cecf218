/*
 * Wires up the profile-commendation fragment. build() stores a ProfileCommendationModule and a
 * CommendationDataModule, and inject() sets the fragment's presenter and view model through direct
 * calls to the module's provide methods. The presenter needs a status use case and a points use
 * case, and each is built on its own repository. Nothing is cached, so every inject() builds a new
 * graph, and the presenter's view model and the fragment's come from two separate
 * provideViewModel() calls.
 */
package com.syvavia.presentation.profile.commendation;

import com.syvavia.data.commendation.di.CommendationDataModule;
import com.syvavia.data.commendation.di.CommendationDataModule_ProvideRemoteDataStoreFactory;
import com.syvavia.data.commendation.di.CommendationDataModule_ProvideRepositoryFactory;
import com.syvavia.data.commendation.repository.CommendationRepository;
import com.syvavia.domain.commendation.getpoints.GetCommendationPointsUseCase;
import com.syvavia.domain.commendation.getstatus.GetCommendationStatusUseCase;

import dagger.internal.Preconditions;

public final class DaggerProfileCommendationComponent implements ProfileCommendationComponent {
  private final ProfileCommendationModule profileCommendationModule;

  private final DaggerProfileCommendationComponent profileCommendationComponent = this;

  private final CommendationDataModule commendationDataModule;

  private DaggerProfileCommendationComponent(ProfileCommendationModule profileCommendationModuleParam,
      CommendationDataModule commendationDataModuleParam) {
    this.profileCommendationModule = profileCommendationModuleParam;
    this.commendationDataModule = commendationDataModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private CommendationRepository commendationRepository() {
    // Only a remote data store is created for this repository, and each call makes a new store and
    // a new repository.
    return CommendationDataModule_ProvideRepositoryFactory.provideRepository(commendationDataModule, CommendationDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(commendationDataModule));
  }

  private GetCommendationStatusUseCase getCommendationStatusUseCase() {
    return new GetCommendationStatusUseCase(commendationRepository());
  }

  private GetCommendationPointsUseCase getCommendationPointsUseCase() {
    return new GetCommendationPointsUseCase(commendationRepository());
  }

  private ProfileCommendationContract.Presenter presenter() {
    // The status use case goes before the points use case, matching providePresenter's parameters.
    // Since both use cases call commendationRepository(), they hold two different repository
    // objects.
    return ProfileCommendationModule_ProvidePresenterFactory.providePresenter(profileCommendationModule, ProfileCommendationModule_ProvideViewModelFactory.provideViewModel(profileCommendationModule), getCommendationStatusUseCase(), getCommendationPointsUseCase());
  }

  @Override
  public void inject(ProfileCommendationFragment fragment) {
    injectProfileCommendationFragment(fragment);
  }

  private ProfileCommendationFragment injectProfileCommendationFragment(
      ProfileCommendationFragment instance) {
    // The presenter is set first, then a view model from a second provideViewModel() call, and
    // both are written straight into the fragment's fields.
    ProfileCommendationFragment_MembersInjector.injectPresenter(instance, presenter());
    ProfileCommendationFragment_MembersInjector.injectViewModel(instance, ProfileCommendationModule_ProvideViewModelFactory.provideViewModel(profileCommendationModule));
    return instance;
  }

  public static final class Builder {
    private ProfileCommendationModule profileCommendationModule;

    private CommendationDataModule commendationDataModule;

    private Builder() {
    }

    public Builder profileCommendationModule(ProfileCommendationModule profileCommendationModule) {
      this.profileCommendationModule = Preconditions.checkNotNull(profileCommendationModule);
      return this;
    }

    public Builder commendationDataModule(CommendationDataModule commendationDataModule) {
      this.commendationDataModule = Preconditions.checkNotNull(commendationDataModule);
      return this;
    }

    public ProfileCommendationComponent build() {
      // Throws IllegalStateException when no ProfileCommendationModule was set, and only the data
      // module gets a no-argument default below.
      Preconditions.checkBuilderRequirement(profileCommendationModule, ProfileCommendationModule.class);
      if (commendationDataModule == null) {
        this.commendationDataModule = new CommendationDataModule();
      }
      return new DaggerProfileCommendationComponent(profileCommendationModule, commendationDataModule);
    }
  }
}
