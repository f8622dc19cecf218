/*
 * Wires the check-in log screen from an Application and a view. A database service from the room
 * module, a database store, a remote source and a repository feed two log use cases, and those
 * form the presenter's domain. The presenter is then set on a CheckInLogFragment. Everything is
 * rebuilt on each inject call, and instances come only from factory().create.
 */
package com.syvavia.presentation.checkin.log;

import android.app.Application;

import com.syvavia.checkin.repository.CheckIOModule;
import com.syvavia.checkin.repository.CheckIOModule_DbFactory;
import com.syvavia.checkin.repository.CheckIOModule_RemoteFactory;
import com.syvavia.checkin.repository.CheckIORepository;
import com.syvavia.checkin.repository.local.core.CheckIODatabaseService;
import com.syvavia.checkin.repository.local.core.CheckIODatabaseStore;
import com.syvavia.checkin.repository.local.core.CheckIORoomModule;
import com.syvavia.checkin.repository.local.core.CheckIORoomModule_RoomFactory;
import com.syvavia.checkin.usercases.CheckIOLogsOnUpdate;
import com.syvavia.checkin.usercases.CheckIOLogsSync;

import dagger.internal.Preconditions;

public final class DaggerCheckInLogScope_Component implements CheckInLogScope.Component {
  private final CheckInLogScope.Module module;

  private final CheckInLogContract.View view;

  private final DaggerCheckInLogScope_Component component = this;

  private final CheckIOModule checkIOModule;

  private final CheckIORoomModule checkIORoomModule;

  private final Application application;

  private DaggerCheckInLogScope_Component(CheckInLogScope.Module moduleParam,
      CheckIOModule checkIOModuleParam, CheckIORoomModule checkIORoomModuleParam,
      Application applicationParam, CheckInLogContract.View viewParam) {
    this.module = moduleParam;
    this.view = viewParam;
    this.checkIOModule = checkIOModuleParam;
    this.checkIORoomModule = checkIORoomModuleParam;
    this.application = applicationParam;


  }

  public static CheckInLogScope.Component.Factory factory() {
    return new Factory();
  }

  private CheckIODatabaseService checkIODatabaseService() {
    return CheckIORoomModule_RoomFactory.room(checkIORoomModule, application);
  }

  private CheckIODatabaseStore checkIODatabaseStore() {
    return CheckIOModule_DbFactory.db(checkIOModule, checkIODatabaseService());
  }

  /**
   * Each call gives a new repository, so the sync and update use cases in one domain each hold
   * their own repository object.
   */
  private CheckIORepository checkIORepository() {
    return new CheckIORepository(checkIODatabaseStore(), CheckIOModule_RemoteFactory.remote(checkIOModule));
  }

  private CheckIOLogsSync checkIOLogsSync() {
    return new CheckIOLogsSync(checkIORepository());
  }

  private CheckIOLogsOnUpdate checkIOLogsOnUpdate() {
    return new CheckIOLogsOnUpdate(checkIORepository());
  }

  private CheckInLogPresenter.Domain domain() {
    // Sync first, update second, the same order CheckInLogPresenter_Domain_Factory uses for the
    // Domain constructor.
    return new CheckInLogPresenter.Domain(checkIOLogsSync(), checkIOLogsOnUpdate());
  }

  private CheckInLogContract.Presenter presenter() {
    return CheckInLogScope_Module_PresenterFactory.presenter(module, view, domain());
  }

  @Override
  public void inject(CheckInLogFragment fragment) {
    injectCheckInLogFragment(fragment);
  }

  private CheckInLogFragment injectCheckInLogFragment(CheckInLogFragment instance) {
    // Building the presenter here triggers the whole dependency chain, once per injected fragment.
    CheckInLogFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  private static final class Factory implements CheckInLogScope.Component.Factory {
    @Override
    public CheckInLogScope.Component create(Application application,
        CheckInLogContract.View view) {
      // Both arguments are checked before any module is made, so a null application fails at
      // create rather than when the database service is first needed.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(view);
      return new DaggerCheckInLogScope_Component(new CheckInLogScope.Module(), new CheckIOModule(), new CheckIORoomModule(), application, view);
    }
  }
}
