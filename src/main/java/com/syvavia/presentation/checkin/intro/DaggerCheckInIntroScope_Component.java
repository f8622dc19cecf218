/*
 * Wires the check-in intro screen from an Application and a view. It builds the account sources
 * and the check-in database and remote sources, the use cases on top of them and the intro domain,
 * then asks the scope module for a presenter and sets it on a CheckInIntroFragment. Nothing is
 * built when the component is made; each inject call rebuilds the whole chain through the private
 * methods. Instances come only from factory().create, which rejects a null application or view.
 */
package com.syvavia.presentation.checkin.intro;

import android.app.Application;

import com.syvavia.checkin.repository.CheckIOModule;
import com.syvavia.checkin.repository.CheckIOModule_DbFactory;
import com.syvavia.checkin.repository.CheckIOModule_RemoteFactory;
import com.syvavia.checkin.repository.CheckIORepository;
import com.syvavia.checkin.repository.local.core.CheckIODatabaseService;
import com.syvavia.checkin.repository.local.core.CheckIODatabaseStore;
import com.syvavia.checkin.repository.local.core.CheckIORoomModule;
import com.syvavia.checkin.repository.local.core.CheckIORoomModule_RoomFactory;
import com.syvavia.checkin.usercases.CheckIODirectReportSync;
import com.syvavia.checkin.usercases.CheckIOHasManager;
import com.syvavia.checkin.usercases.CheckIOHasVisited;
import com.syvavia.checkin.usercases.CheckIOIntroNextScreen;
import com.syvavia.checkin.usercases.CheckIOSettingsSync;
import com.syvavia.data.account.di.AccountDataModule;
import com.syvavia.data.account.di.AccountDataModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.account.di.AccountDataModule_ProvideRemoteDataStoreFactory;
import com.syvavia.data.account.di.AccountDataModule_ProvideRepositoryFactory;
import com.syvavia.data.account.repository.AccountRepository;
import com.syvavia.domain.account.AccountCopyUC;

import dagger.internal.Preconditions;

public final class DaggerCheckInIntroScope_Component implements CheckInIntroScope.Component {
  private final CheckInIntroScope.Module module;

  private final CheckInIntroContract.View view;

  private final DaggerCheckInIntroScope_Component component = this;

  private final AccountDataModule accountDataModule;

  private final CheckIOModule checkIOModule;

  private final CheckIORoomModule checkIORoomModule;

  private final Application application;

  /**
   * Private, so Factory.create is the only way to get a component; the constructor only stores its
   * modules and arguments.
   */
  private DaggerCheckInIntroScope_Component(CheckInIntroScope.Module moduleParam,
      CheckIOModule checkIOModuleParam, CheckIORoomModule checkIORoomModuleParam,
      AccountDataModule accountDataModuleParam, Application applicationParam,
      CheckInIntroContract.View viewParam) {
    this.module = moduleParam;
    this.view = viewParam;
    this.accountDataModule = accountDataModuleParam;
    this.checkIOModule = checkIOModuleParam;
    this.checkIORoomModule = checkIORoomModuleParam;
    this.application = applicationParam;


  }

  public static CheckInIntroScope.Component.Factory factory() {
    return new Factory();
  }

  /**
   * Each call builds a fresh account repository from a local and a remote data store, both taken
   * from accountDataModule.
   */
  private AccountRepository accountRepository() {
    return AccountDataModule_ProvideRepositoryFactory.provideRepository(accountDataModule, AccountDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(accountDataModule), AccountDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(accountDataModule));
  }

  private AccountCopyUC accountCopyUC() {
    return new AccountCopyUC(accountRepository());
  }

  private CheckIODatabaseService checkIODatabaseService() {
    return CheckIORoomModule_RoomFactory.room(checkIORoomModule, application);
  }

  private CheckIODatabaseStore checkIODatabaseStore() {
    return CheckIOModule_DbFactory.db(checkIOModule, checkIODatabaseService());
  }

  /**
   * Each call builds a new repository with its own database store. The database service under that
   * store comes from the room module and the application, and the remote source comes from
   * checkIOModule.
   */
  private CheckIORepository checkIORepository() {
    return new CheckIORepository(checkIODatabaseStore(), CheckIOModule_RemoteFactory.remote(checkIOModule));
  }

  private CheckIOSettingsSync checkIOSettingsSync() {
    return new CheckIOSettingsSync(checkIORepository());
  }

  private CheckIODirectReportSync checkIODirectReportSync() {
    return new CheckIODirectReportSync(checkIORepository());
  }

  private CheckIOHasVisited checkIOHasVisited() {
    return new CheckIOHasVisited(checkIORepository());
  }

  private CheckIOHasManager checkIOHasManager() {
    return new CheckIOHasManager(checkIORepository());
  }

  /**
   * The next-screen use case is built from two more use cases, each with its own repository. One
   * domain therefore holds four distinct CheckIORepository objects: one each for settings, direct
   * reports, visited and manager.
   */
  private CheckIOIntroNextScreen checkIOIntroNextScreen() {
    return new CheckIOIntroNextScreen(checkIOHasVisited(), checkIOHasManager());
  }

  private CheckInIntroDomain checkInIntroDomain() {
    // Argument order is account copy, settings sync, direct-report sync, next screen, the same as
    // in CheckInIntroDomain_Factory.newInstance.
    return new CheckInIntroDomain(accountCopyUC(), checkIOSettingsSync(), checkIODirectReportSync(), checkIOIntroNextScreen());
  }

  private CheckInIntroContract.Presenter presenter() {
    // Going through the presenter factory's static method applies its null check to the module's
    // result here too.
    return CheckInIntroScope_Module_PresenterFactory.presenter(module, view, checkInIntroDomain());
  }

  @Override
  public void inject(CheckInIntroFragment fragment) {
    injectCheckInIntroFragment(fragment);
  }

  private CheckInIntroFragment injectCheckInIntroFragment(CheckInIntroFragment instance) {
    // The presenter and its entire dependency chain are created at this point, once for every
    // inject call.
    CheckInIntroFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  private static final class Factory implements CheckInIntroScope.Component.Factory {
    @Override
    public CheckInIntroScope.Component create(Application application,
        CheckInIntroContract.View view) {
      // Both checks run before any module is constructed, so a missing argument fails at create
      // rather than when the database service or presenter is first built.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(view);
      return new DaggerCheckInIntroScope_Component(new CheckInIntroScope.Module(), new CheckIOModule(), new CheckIORoomModule(), new AccountDataModule(), application, view);
    }
  }
}
