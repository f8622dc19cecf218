/*
 * Assembles the object graph behind a ProfileInfoFragment and injects its presenter and view
 * model. Factory.create takes the application, client properties, fragment and user id, rejects
 * nulls, and pairs them with newly built scope and data modules. inject() then works down through
 * private builder methods: first repositories from the network, user, invitation and phone
 * modules, then use cases, then the presenter. Nothing is cached, so every inject() call
 * constructs the whole chain again, and within one call some branches are built more than once.
 */
package com.syvavia.presentation.profile.personalinfo;

import android.app.Application;

import com.syvavia.core.ClientProperties;
import com.syvavia.core.domain.external.ExternalDomain;
import com.syvavia.core.domain.external.phone.ExternalPhoneById;
import com.syvavia.core.domain.external.phone.ExternalPhoneOnUpdateById;
import com.syvavia.core.model.external.invitation.ExternalInvitationDatabase;
import com.syvavia.core.model.external.invitation.ExternalInvitationLiveEvent;
import com.syvavia.core.model.external.invitation.ExternalInvitationRepository;
import com.syvavia.core.model.external.invitation.ExternalInvitationScope;
import com.syvavia.core.model.external.invitation.ExternalInvitationScope_DatabaseFactory;
import com.syvavia.core.model.external.invitation.ExternalInvitationScope_EventFactory;
import com.syvavia.core.model.external.invitation.ExternalInvitationScope_RemoteFactory;
import com.syvavia.core.model.external.phone.ExternalPhoneDatabase;
import com.syvavia.core.model.external.phone.ExternalPhoneRepository;
import com.syvavia.core.model.external.phone.ExternalPhoneScope;
import com.syvavia.core.model.external.phone.ExternalPhoneScope_DatabaseFactory;
import com.syvavia.data.network.di.NetworkDataModule;
import com.syvavia.data.network.di.NetworkDataModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.network.di.NetworkDataModule_ProvideRepositoryFactory;
import com.syvavia.data.network.repository.NetworkRepository;
import com.syvavia.data.user.di.UserDataModule;
import com.syvavia.data.user.di.UserDataModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.user.di.UserDataModule_ProvideRemoteDataStoreFactory;
import com.syvavia.data.user.di.UserDataModule_ProvideRepositoryFactory;
import com.syvavia.data.user.repository.UserRepository;
import com.syvavia.domain.network.getuserprofilefield.GetUserProfileFieldsUseCase;
import com.syvavia.domain.user.getprofileinfo.GetProfileInfoUseCase;
import com.syvavia.domain.user.getuser.GetUserUseCase;

import dagger.internal.Preconditions;

public final class DaggerProfileInfoComponent implements ProfileInfoComponent {
  private final NetworkDataModule networkDataModule;

  private final ExternalInvitationScope externalInvitationScope;

  private final ProfileInfoModule profileInfoModule;

  private final UserDataModule userDataModule;

  private final ExternalPhoneScope externalPhoneScope;

  /**
   * Handed to the invitation and phone scope factories that build the database and live-event
   * objects.
   */
  private final Application applicationBinder;

  /**
   * The fragment being injected. It also feeds the view-model provider and the presenter provider.
   */
  private final ProfileInfoFragment fragmentBinder;

  /**
   * The user id from Factory.create, passed to the presenter unchanged.
   */
  private final String userIdBinder;

  private final DaggerProfileInfoComponent profileInfoComponent = this;

  private DaggerProfileInfoComponent(ExternalPhoneScope externalPhoneScope,
      ExternalInvitationScope externalInvitationScope, ProfileInfoModule profileInfoModule,
      UserDataModule userDataModule, NetworkDataModule networkDataModule, Application applicationBinder,
      ClientProperties clientProperties, ProfileInfoFragment fragmentBinder, String userIdBinder) {

    this.profileInfoModule = profileInfoModule;
    this.fragmentBinder = fragmentBinder;
    this.networkDataModule = networkDataModule;
    this.userDataModule = userDataModule;
    this.externalInvitationScope = externalInvitationScope;
    this.applicationBinder = applicationBinder;
    this.externalPhoneScope = externalPhoneScope;
    this.userIdBinder = userIdBinder;


  }

  public static ProfileInfoComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Called twice per injection: once for the presenter and once for the fragment's field. Both
   * calls go to the module, which decides whether the same view model comes back.
   */
  private ProfileInfoViewModel profileInfoViewModel() {
    return ProfileInfoModule_ProvideViewModelFactory.provideViewModel(profileInfoModule, fragmentBinder);
  }

  private NetworkRepository networkRepository() {
    // The local data store is built first and passed in. Each call makes a new store and a new
    // repository.
    return NetworkDataModule_ProvideRepositoryFactory.provideRepository(networkDataModule, NetworkDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(networkDataModule));
  }

  private GetUserProfileFieldsUseCase getUserProfileFieldsUseCase() {
    return new GetUserProfileFieldsUseCase(networkRepository());
  }

  private UserRepository userRepository() {
    // The local and remote data stores are built again on every call, so each GetUserUseCase gets
    // its own pair.
    return UserDataModule_ProvideRepositoryFactory.provideRepository(userDataModule, UserDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(userDataModule), UserDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(userDataModule));
  }

  private GetUserUseCase getUserUseCase() {
    return new GetUserUseCase(userRepository());
  }

  private ExternalInvitationDatabase externalInvitationDatabase() {
    return ExternalInvitationScope_DatabaseFactory.database(externalInvitationScope, applicationBinder);
  }

  private ExternalInvitationLiveEvent externalInvitationLiveEvent() {
    return ExternalInvitationScope_EventFactory.event(externalInvitationScope, applicationBinder);
  }

  private ExternalInvitationRepository externalInvitationRepository() {
    // The database, remote source and live event all come from the invitation scope. The database
    // and event also take the Application.
    return new ExternalInvitationRepository(externalInvitationDatabase(), ExternalInvitationScope_RemoteFactory.remote(externalInvitationScope), externalInvitationLiveEvent());
  }

  private ExternalPhoneDatabase externalPhoneDatabase() {
    return ExternalPhoneScope_DatabaseFactory.database(externalPhoneScope, applicationBinder);
  }

  private ExternalPhoneRepository externalPhoneRepository() {
    return new ExternalPhoneRepository(externalPhoneDatabase());
  }

  /**
   * Bundles the invitation and phone repositories. Each call uses new and rebuilds both
   * repositories, so ExternalPhoneById and ExternalPhoneOnUpdateById never share an ExternalDomain
   * object.
   */
  private ExternalDomain externalDomain() {
    return new ExternalDomain(externalInvitationRepository(), externalPhoneRepository());
  }

  private ExternalPhoneById externalPhoneById() {
    return new ExternalPhoneById(externalDomain());
  }

  private ExternalPhoneOnUpdateById externalPhoneOnUpdateById() {
    return new ExternalPhoneOnUpdateById(externalDomain());
  }

  private GetProfileInfoUseCase getProfileInfoUseCase() {
    // Example: one presenter() call reaches externalDomain() three times. Two calls come through
    // this use case (the by-id and on-update lookups) and one more through the presenter's own
    // ExternalPhoneById. That gives three ExternalDomain objects, each over its own invitation and
    // phone repositories.
    return new GetProfileInfoUseCase(getUserProfileFieldsUseCase(), getUserUseCase(), externalPhoneById(), externalPhoneOnUpdateById());
  }

  private ProfileInfoContract.Presenter presenter() {
    // Arguments are evaluated left to right, so the view model is built before the use-case chain.
    // The fragment and user id are the ones captured by Factory.create.
    return ProfileInfoModule_ProvidePresenterFactory.providePresenter(profileInfoModule, fragmentBinder, profileInfoViewModel(), getProfileInfoUseCase(), externalPhoneById(), userIdBinder);
  }

  @Override
  public void inject(ProfileInfoFragment fragment) {
    injectProfileInfoFragment(fragment);
  }

  private ProfileInfoFragment injectProfileInfoFragment(ProfileInfoFragment instance) {
    // The presenter is built and stored before the view-model field is set. Because presenter()
    // has already asked for a view model, the fragment's viewModel comes from a second
    // provideViewModel call.
    ProfileInfoFragment_MembersInjector.injectPresenter(instance, presenter());
    ProfileInfoFragment_MembersInjector.injectViewModel(instance, profileInfoViewModel());
    return instance;
  }

  private static final class Factory implements ProfileInfoComponent.Factory {
    @Override
    public ProfileInfoComponent create(Application application, ClientProperties clientProperties,
        ProfileInfoFragment fragment, String userId) {
      // Each argument must be non-null, or create throws NullPointerException before any module is
      // built.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(clientProperties);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(userId);
      // All five modules are created here with no-argument constructors, so callers cannot supply
      // their own, and every component gets a new set.
      return new DaggerProfileInfoComponent(new ExternalPhoneScope(), new ExternalInvitationScope(), new ProfileInfoModule(), new UserDataModule(), new NetworkDataModule(), application, clientProperties, fragment, userId);
    }
  }
}
