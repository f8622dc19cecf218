/*
 * Wires MoreFragmentV2 with two dependencies: a GetUserUseCase backed by the user repository, and
 * the unread-check chain of Room service, database store, CheckIORepository and
 * CheckIONotificationsHasUnread. create() checks the Application and makes one instance of each of
 * the three modules. Every provider method then reads those modules from the final fields. No
 * result is cached, so each inject call builds a new repository and a new use case for each field.
 */
package com.syvavia.feature.authorized.more.fragment;

import android.app.Application;

import com.syvavia.checkin.repository.CheckIOModule;
import com.syvavia.checkin.repository.CheckIOModule_DbFactory;
import com.syvavia.checkin.repository.CheckIOModule_RemoteFactory;
import com.syvavia.checkin.repository.CheckIORepository;
import com.syvavia.checkin.repository.local.core.CheckIODatabaseService;
import com.syvavia.checkin.repository.local.core.CheckIODatabaseStore;
import com.syvavia.checkin.repository.local.core.CheckIORoomModule;
import com.syvavia.checkin.repository.local.core.CheckIORoomModule_RoomFactory;
import com.syvavia.checkin.usercases.CheckIONotificationsHasUnread;
import com.syvavia.data.user.di.UserDataModule;
import com.syvavia.data.user.di.UserDataModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.user.di.UserDataModule_ProvideRemoteDataStoreFactory;
import com.syvavia.data.user.di.UserDataModule_ProvideRepositoryFactory;
import com.syvavia.data.user.repository.UserRepository;
import com.syvavia.domain.user.getuser.GetUserUseCase;

import dagger.internal.Preconditions;

public final class DaggerMoreFragmentV2Scope_Component implements MoreFragmentV2Scope.Component {
  private final CheckIOModule checkIOModule;

  private final UserDataModule userDataModule;

  private final CheckIORoomModule checkIORoomModule;

  private final Application application;

  private final DaggerMoreFragmentV2Scope_Component component = this;

  private DaggerMoreFragmentV2Scope_Component(CheckIOModule checkIOModuleParam,
      CheckIORoomModule checkIORoomModuleParam, UserDataModule userDataModuleParam,
      Application applicationParam) {
    this.userDataModule = userDataModuleParam;
    this.checkIOModule = checkIOModuleParam;
    this.checkIORoomModule = checkIORoomModuleParam;
    this.application = applicationParam;
  }

  public static MoreFragmentV2Scope.Component.Factory factory() {
    return new Factory();
  }

  /**
   * Fetches the local store and then the remote store from userDataModule and passes both, in that
   * order, to the module's repository provider. Unlike the check-in chain, this path never reads
   * the Application.
   */
  private UserRepository userRepository() {
    return UserDataModule_ProvideRepositoryFactory.provideRepository(userDataModule, UserDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(userDataModule), UserDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(userDataModule));
  }

  /**
   * The user repository is built fresh on every call, so the GetUserUseCase does not share a
   * repository with any earlier injection.
   */
  private GetUserUseCase getUserUseCase() {
    return new GetUserUseCase(userRepository());
  }

  private CheckIODatabaseService checkIODatabaseService() {
    return CheckIORoomModule_RoomFactory.room(checkIORoomModule, application);
  }

  private CheckIODatabaseStore checkIODatabaseStore() {
    return CheckIOModule_DbFactory.db(checkIOModule, checkIODatabaseService());
  }

  private CheckIORepository checkIORepository() {
    return new CheckIORepository(checkIODatabaseStore(), CheckIOModule_RemoteFactory.remote(checkIOModule));
  }

  private CheckIONotificationsHasUnread checkIONotificationsHasUnread() {
    return new CheckIONotificationsHasUnread(checkIORepository());
  }

  @Override
  public void inject(MoreFragmentV2 fragment) {
    injectMoreFragmentV2(fragment);
  }

  /**
   * Injects the user use case first and the unread check second. The two graphs share only the
   * module instances and the Application, so swapping the order would not change what either field
   * receives.
   */
  private MoreFragmentV2 injectMoreFragmentV2(MoreFragmentV2 instance) {
    MoreFragmentV2_MembersInjector.injectGetUserUseCase(instance, getUserUseCase());
    MoreFragmentV2_MembersInjector.injectCheckIOHasUnread(instance, checkIONotificationsHasUnread());
    return instance;
  }

  private static final class Factory implements MoreFragmentV2Scope.Component.Factory {
    @Override
    public MoreFragmentV2Scope.Component create(Application application) {
      Preconditions.checkNotNull(application);
      // The modules are passed in the constructor's parameter order (check-in, room, user), which
      // differs from the order in which the constructor assigns the fields.
      return new DaggerMoreFragmentV2Scope_Component(new CheckIOModule(), new CheckIORoomModule(), new UserDataModule(), application);
    }
  }
}
