/*
 * Assembles the objects that give a CheckInShareUserListFragment its presenter. Factory.create
 * checks the application and view for null, then builds the component with new module instances.
 * Inject then builds the presenter through a chain: a room database service from the application,
 * a database store, a repository that adds a remote source, five use cases, a Domain, and finally
 * the module's presenter method with the view. No helper keeps its result, so one injection builds
 * five repositories and five database stores, each from its own call to the room factory.
 */
package com.syvavia.presentation.checkin.manager.list;

import android.app.Application;

import com.syvavia.checkin.repository.CheckIOModule;
import com.syvavia.checkin.repository.CheckIOModule_DbFactory;
import com.syvavia.checkin.repository.CheckIOModule_RemoteFactory;
import com.syvavia.checkin.repository.CheckIORepository;
import com.syvavia.checkin.repository.local.core.CheckIODatabaseService;
import com.syvavia.checkin.repository.local.core.CheckIODatabaseStore;
import com.syvavia.checkin.repository.local.core.CheckIORoomModule;
import com.syvavia.checkin.repository.local.core.CheckIORoomModule_RoomFactory;
import com.syvavia.checkin.usercases.CheckIODirectReportUserDelete;
import com.syvavia.checkin.usercases.CheckIODirectReportUsersOnUpdate;
import com.syvavia.checkin.usercases.CheckIOManagerDelete;
import com.syvavia.checkin.usercases.CheckIOManagersOnUpdate;
import com.syvavia.checkin.usercases.CheckInSharingUserSync;

import dagger.internal.Preconditions;

public final class DaggerCheckInManagerListScope_Component implements CheckInManagerListScope.Component {
  private final CheckInManagerListScope.Module module;

  private final CheckInShareUserListContract.View view;

  private final CheckIOModule checkIOModule;

  private final Application application;

  private final CheckIORoomModule checkIORoomModule;

  private final DaggerCheckInManagerListScope_Component component = this;

  private DaggerCheckInManagerListScope_Component(CheckInManagerListScope.Module moduleParam,
      CheckIOModule checkIOModuleParam, CheckIORoomModule checkIORoomModuleParam,
      Application applicationParam, CheckInShareUserListContract.View viewParam) {
    this.module = moduleParam;
    this.view = viewParam;
    this.checkIOModule = checkIOModuleParam;
    this.checkIORoomModule = checkIORoomModuleParam;
    this.application = applicationParam;
  }

  public static CheckInManagerListScope.Component.Factory factory() {
    return new Factory();
  }

  /**
   * Calls the room module's provides method with the stored application, and runs it again on
   * every call.
   */
  private CheckIODatabaseService checkIODatabaseService() {
    return CheckIORoomModule_RoomFactory.room(checkIORoomModule, application);
  }

  private CheckIODatabaseStore checkIODatabaseStore() {
    return CheckIOModule_DbFactory.db(checkIOModule, checkIODatabaseService());
  }

  private CheckIORepository checkIORepository() {
    // The repository pairs the local store with a remote source taken from the same CheckIOModule
    // instance.
    return new CheckIORepository(checkIODatabaseStore(), CheckIOModule_RemoteFactory.remote(checkIOModule));
  }

  private CheckIOManagersOnUpdate checkIOManagersOnUpdate() {
    return new CheckIOManagersOnUpdate(checkIORepository());
  }

  private CheckIOManagerDelete checkIOManagerDelete() {
    return new CheckIOManagerDelete(checkIORepository());
  }

  private CheckIODirectReportUsersOnUpdate checkIODirectReportUsersOnUpdate() {
    return new CheckIODirectReportUsersOnUpdate(checkIORepository());
  }

  private CheckIODirectReportUserDelete checkIODirectReportUserDelete() {
    return new CheckIODirectReportUserDelete(checkIORepository());
  }

  private CheckInSharingUserSync checkInSharingUserSync() {
    return new CheckInSharingUserSync(checkIORepository());
  }

  private CheckInShareUserListPresenter.Domain domain() {
    // Each argument makes its own checkIORepository call, so the five use cases do not share a
    // repository object.
    return new CheckInShareUserListPresenter.Domain(checkIOManagersOnUpdate(), checkIOManagerDelete(), checkIODirectReportUsersOnUpdate(), checkIODirectReportUserDelete(), checkInSharingUserSync());
  }

  private CheckInShareUserListContract.Presenter presenter() {
    // Goes through the factory's static method, so a null presenter from the module throws here
    // during injection.
    return CheckInManagerListScope_Module_PresenterFactory.presenter(module, view, domain());
  }

  @Override
  public void inject(CheckInShareUserListFragment fragment) {
    injectCheckInShareUserListFragment(fragment);
  }

  private CheckInShareUserListFragment injectCheckInShareUserListFragment(
      CheckInShareUserListFragment instance) {
    // Builds a new presenter for this fragment and sets its field, then returns the same fragment
    // object.
    CheckInShareUserListFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  private static final class Factory implements CheckInManagerListScope.Component.Factory {
    @Override
    public CheckInManagerListScope.Component create(Application application,
        CheckInShareUserListContract.View view) {
      // Both values are checked before the component is built, so a missing argument fails at
      // creation and not at the first inject call.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(view);
      // The three modules are made here with no arguments, so a caller cannot supply its own
      // module instances.
      return new DaggerCheckInManagerListScope_Component(new CheckInManagerListScope.Module(), new CheckIOModule(), new CheckIORoomModule(), application, view);
    }
  }
}
