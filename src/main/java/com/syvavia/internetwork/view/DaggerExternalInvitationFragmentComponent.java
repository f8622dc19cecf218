/*
 * Builds the objects needed by three fragments: ExternalUserInvitationStatusFragment,
 * InvitationFragment and ExternalContactsFragment. All three receive an ExternalInvitationDomain,
 * assembled as in the activity component. Scope helpers give the database, live event and remote
 * source; these feed the repositories, ExternalDomain, the ten invitation use cases and then the
 * domain. The status fragment also gets a view model, built from UserDataModule's local and remote
 * data stores through the user repository and GetUserUseCase. Nothing is cached, so each inject
 * call builds a complete new chain. The component must exist before any of the fragments is
 * injected.
 */
package com.syvavia.internetwork.view;

import android.app.Application;

import com.syvavia.core.ClientProperties;
import com.syvavia.core.domain.external.ExternalDomain;
import com.syvavia.core.domain.external.invitation.ExternalInvitationAccept;
import com.syvavia.core.domain.external.invitation.ExternalInvitationDelete;
import com.syvavia.core.domain.external.invitation.ExternalInvitationInviteByEmail;
import com.syvavia.core.domain.external.invitation.ExternalInvitationReceived;
import com.syvavia.core.domain.external.invitation.ExternalInvitationReceivedSync;
import com.syvavia.core.domain.external.invitation.ExternalInvitationReject;
import com.syvavia.core.domain.external.invitation.ExternalInvitationRemove;
import com.syvavia.core.domain.external.invitation.ExternalInvitationResend;
import com.syvavia.core.domain.external.invitation.ExternalInvitationSent;
import com.syvavia.core.domain.external.invitation.ExternalInvitationSentSync;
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
import com.syvavia.data.user.di.UserDataModule;
import com.syvavia.data.user.di.UserDataModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.user.di.UserDataModule_ProvideRemoteDataStoreFactory;
import com.syvavia.data.user.di.UserDataModule_ProvideRepositoryFactory;
import com.syvavia.data.user.repository.UserRepository;
import com.syvavia.domain.user.getuser.GetUserUseCase;
import com.syvavia.external.ExternalInvitationDomain;
import com.syvavia.presentation.profile.invitationstatus.ExternalUserInvitationModule;
import com.syvavia.presentation.profile.invitationstatus.ExternalUserInvitationModule_ProvideViewModelFactory;
import com.syvavia.presentation.profile.invitationstatus.ExternalUserInvitationStatusFragment;
import com.syvavia.presentation.profile.invitationstatus.ExternalUserInvitationStatusFragment_MembersInjector;
import com.syvavia.presentation.profile.invitationstatus.ExternalUserInvitationStatusViewModel;

import dagger.internal.Preconditions;

public final class DaggerExternalInvitationFragmentComponent implements ExternalInvitationFragmentComponent {
  /**
   * Passed to the invitation database, event and remote helpers. It is set once by the factory.
   */
  private final ExternalInvitationScope externalInvitationScope;

  /**
   * Context for the database and event helpers of both scopes.
   */
  private final Application application;

  private final DaggerExternalInvitationFragmentComponent externalInvitationFragmentComponent = this;

  private final ExternalPhoneScope externalPhoneScope;

  /**
   * Supplies the status fragment's view model. The factory makes a new one for each component.
   */
  private final ExternalUserInvitationModule externalUserInvitationModule;

  /**
   * Passed as the first argument to every user-data helper. It is the source of both data stores
   * and of the repository.
   */
  private final UserDataModule userDataModule;

  /**
   * Private, so the only route in is factory().create, which checks the application and properties
   * for null first.
   */
  private DaggerExternalInvitationFragmentComponent(ExternalPhoneScope externalPhoneScopeParam,
      ExternalInvitationScope externalInvitationScopeParam,
      ExternalUserInvitationModule externalUserInvitationModuleParam,
      UserDataModule userDataModuleParam, Application applicationParam,
      ClientProperties propertiesParam) {
    this.externalInvitationScope = externalInvitationScopeParam;
    this.application = applicationParam;
    this.externalPhoneScope = externalPhoneScopeParam;
    this.externalUserInvitationModule = externalUserInvitationModuleParam;
    this.userDataModule = userDataModuleParam;


  }

  public static ExternalInvitationFragmentComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Takes the invitation database from the scope and the application context. It is called again
   * for every repository built.
   */
  private ExternalInvitationDatabase externalInvitationDatabase() {
    return ExternalInvitationScope_DatabaseFactory.database(externalInvitationScope, application);
  }

  private ExternalInvitationLiveEvent externalInvitationLiveEvent() {
    return ExternalInvitationScope_EventFactory.event(externalInvitationScope, application);
  }

  /**
   * Each call builds a new repository with a new database, a new remote source and a new live
   * event.
   */
  private ExternalInvitationRepository externalInvitationRepository() {
    return new ExternalInvitationRepository(externalInvitationDatabase(), ExternalInvitationScope_RemoteFactory.remote(externalInvitationScope), externalInvitationLiveEvent());
  }

  private ExternalPhoneDatabase externalPhoneDatabase() {
    return ExternalPhoneScope_DatabaseFactory.database(externalPhoneScope, application);
  }

  private ExternalPhoneRepository externalPhoneRepository() {
    return new ExternalPhoneRepository(externalPhoneDatabase());
  }

  /**
   * Called once per use case. The ten use cases in externalInvitationDomain therefore each receive
   * their own ExternalDomain.
   */
  private ExternalDomain externalDomain() {
    return new ExternalDomain(externalInvitationRepository(), externalPhoneRepository());
  }

  private ExternalInvitationAccept externalInvitationAccept() {
    return new ExternalInvitationAccept(externalDomain());
  }

  private ExternalInvitationDelete externalInvitationDelete() {
    return new ExternalInvitationDelete(externalDomain());
  }

  private ExternalInvitationInviteByEmail externalInvitationInviteByEmail() {
    return new ExternalInvitationInviteByEmail(externalDomain());
  }

  private ExternalInvitationReject externalInvitationReject() {
    return new ExternalInvitationReject(externalDomain());
  }

  private ExternalInvitationRemove externalInvitationRemove() {
    return new ExternalInvitationRemove(externalDomain());
  }

  private ExternalInvitationResend externalInvitationResend() {
    return new ExternalInvitationResend(externalDomain());
  }

  private ExternalInvitationReceived externalInvitationReceived() {
    return new ExternalInvitationReceived(externalDomain());
  }

  private ExternalInvitationReceivedSync externalInvitationReceivedSync() {
    return new ExternalInvitationReceivedSync(externalDomain());
  }

  private ExternalInvitationSent externalInvitationSent() {
    return new ExternalInvitationSent(externalDomain());
  }

  private ExternalInvitationSentSync externalInvitationSentSync() {
    return new ExternalInvitationSentSync(externalDomain());
  }

  private ExternalInvitationDomain externalInvitationDomain() {
    // Argument order must match the ExternalInvitationDomain constructor: accept, delete, invite
    // by email, reject, remove, resend, received, received sync, sent, sent sync. One call builds
    // ten ExternalDomain objects.
    return new ExternalInvitationDomain(externalInvitationAccept(), externalInvitationDelete(), externalInvitationInviteByEmail(), externalInvitationReject(), externalInvitationRemove(), externalInvitationResend(), externalInvitationReceived(), externalInvitationReceivedSync(), externalInvitationSent(), externalInvitationSentSync());
  }

  private UserRepository userRepository() {
    // The local and remote data stores are each built from userDataModule. Both are then passed,
    // with the module, to provideRepository, so every call yields a new repository.
    return UserDataModule_ProvideRepositoryFactory.provideRepository(userDataModule, UserDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(userDataModule), UserDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(userDataModule));
  }

  private GetUserUseCase getUserUseCase() {
    // Wraps a new user repository. The only caller shown is the view model provider.
    return new GetUserUseCase(userRepository());
  }

  private ExternalUserInvitationStatusViewModel externalUserInvitationStatusViewModel() {
    // The module builds the view model from a new GetUserUseCase. Each injected status fragment
    // gets its own instance.
    return ExternalUserInvitationModule_ProvideViewModelFactory.provideViewModel(externalUserInvitationModule, getUserUseCase());
  }

  /**
   * The overload is chosen by the argument's compile-time type. Callers must pass the concrete
   * fragment type; a reference typed as a shared superclass matches none of the three.
   */
  @Override
  public void inject(ExternalUserInvitationStatusFragment target) {
    injectExternalUserInvitationStatusFragment(target);
  }

  @Override
  public void inject(InvitationFragment target) {
    injectInvitationFragment(target);
  }

  @Override
  public void inject(ExternalContactsFragment target) {
    injectExternalContactsFragment(target);
  }

  private ExternalUserInvitationStatusFragment injectExternalUserInvitationStatusFragment(
      ExternalUserInvitationStatusFragment instance) {
    // The domain and the view model are written in two independent steps. Each step builds its own
    // object graph.
    ExternalUserInvitationStatusFragment_MembersInjector.injectDomain(instance, externalInvitationDomain());
    ExternalUserInvitationStatusFragment_MembersInjector.injectViewModel(instance, externalUserInvitationStatusViewModel());
    return instance;
  }

  private InvitationFragment injectInvitationFragment(InvitationFragment instance) {
    // InvitationFragment receives only the domain and no view model.
    InvitationFragment_MembersInjector.injectDomain(instance, externalInvitationDomain());
    return instance;
  }

  private ExternalContactsFragment injectExternalContactsFragment(ExternalContactsFragment instance) {
    // Writes through ExternalContactsFragment_MembersInjector, which assigns the fragment's
    // package-private field directly.
    ExternalContactsFragment_MembersInjector.injectDomain(instance, externalInvitationDomain());
    return instance;
  }

  private static final class Factory implements ExternalInvitationFragmentComponent.Factory {
    @Override
    public ExternalInvitationFragmentComponent create(Application application,
        ClientProperties properties) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException on a null argument, so a
      // bad call fails before any module is created.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(properties);
      // Each create makes new scopes and modules. No two components share them.
      return new DaggerExternalInvitationFragmentComponent(new ExternalPhoneScope(), new ExternalInvitationScope(), new ExternalUserInvitationModule(), new UserDataModule(), application, properties);
    }
  }
}
