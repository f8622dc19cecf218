/*
 * Wires the direct-report list screen: Factory.create checks its two arguments and builds the
 * component with new module objects, and inject then builds the fragment's presenter and stores
 * it. The build runs bottom-up: the Room-backed database service, then the database store and
 * CheckIORepository, then the three use cases, the Domain that bundles them, and finally the
 * presenter that the scope module makes from the view. Nothing is cached, so each inject call
 * rebuilds this whole chain.
 */
package com.syvavia.presentation.checkin.reports;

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
import com.syvavia.checkin.usercases.CheckIODirectReportUserDelete;
import com.syvavia.checkin.usercases.CheckIODirectReportUsersOnUpdate;

import dagger.internal.Preconditions;

public final class DaggerCheckInDirectReportListScope_Component implements CheckInDirectReportListScope.Component {
  private final CheckInDirectReportListScope.Module module;

  private final CheckIOModule checkIOModule;

  private final CheckIORoomModule checkIORoomModule;

  private final Application application;

  private final CheckInDirectReportListContract.View view;

  private final DaggerCheckInDirectReportListScope_Component component = this;

  private DaggerCheckInDirectReportListScope_Component(
      CheckInDirectReportListScope.Module moduleParam, CheckIOModule checkIOModuleParam,
      CheckIORoomModule checkIORoomModuleParam, Application applicationParam,
      CheckInDirectReportListContract.View viewParam) {
    this.module = moduleParam;
    this.view = viewParam;
    this.checkIOModule = checkIOModuleParam;
    this.checkIORoomModule = checkIORoomModuleParam;
    this.application = applicationParam;
  }

  public static CheckInDirectReportListScope.Component.Factory factory() {
    return new Factory();
  }

  /**
   * Calls the Room module's provider with the Application given to create. Whether this returns a
   * new database each time is up to that module.
   */
  private CheckIODatabaseService checkIODatabaseService() {
    return CheckIORoomModule_RoomFactory.room(checkIORoomModule, application);
  }

  private CheckIODatabaseStore checkIODatabaseStore() {
    return CheckIOModule_DbFactory.db(checkIOModule, checkIODatabaseService());
  }

  private CheckIORepository checkIORepository() {
    // Pairs the local store with the remote source from CheckIOModule, and makes a new repository
    // object on every call.
    return new CheckIORepository(checkIODatabaseStore(), CheckIOModule_RemoteFactory.remote(checkIOModule));
  }

  private CheckIODirectReportUsersOnUpdate checkIODirectReportUsersOnUpdate() {
    return new CheckIODirectReportUsersOnUpdate(checkIORepository());
  }

  private CheckIODirectReportSync checkIODirectReportSync() {
    return new CheckIODirectReportSync(checkIORepository());
  }

  private CheckIODirectReportUserDelete checkIODirectReportUserDelete() {
    return new CheckIODirectReportUserDelete(checkIORepository());
  }

  private CheckInDirectReportListPresenter.Domain domain() {
    // Each use case calls checkIORepository on its own, so one Domain holds three separate
    // repository objects.
    return new CheckInDirectReportListPresenter.Domain(checkIODirectReportUsersOnUpdate(), checkIODirectReportSync(), checkIODirectReportUserDelete());
  }

  private CheckInDirectReportListContract.Presenter presenter() {
    // Goes through the factory's static method, so a null presenter from the module is rejected
    // before it can be injected.
    return CheckInDirectReportListScope_Module_PresenterFactory.presenter(module, view, domain());
  }

  @Override
  public void inject(CheckInDirectReportListFragment fragment) {
    injectCheckInDirectReportListFragment(fragment);
  }

  private CheckInDirectReportListFragment injectCheckInDirectReportListFragment(
      CheckInDirectReportListFragment instance) {
    // Writes the presenter straight into the fragment's field through the injector's static
    // method, with no Provider involved.
    CheckInDirectReportListFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  private static final class Factory implements CheckInDirectReportListScope.Component.Factory {
    @Override
    public CheckInDirectReportListScope.Component create(Application application,
        CheckInDirectReportListContract.View view) {
      // Both arguments are required: a null application or view throws a NullPointerException
      // before any module is built.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(view);
      // The modules are created here with no arguments, so callers supply only the Application and
      // the view.
      return new DaggerCheckInDirectReportListScope_Component(new CheckInDirectReportListScope.Module(), new CheckIOModule(), new CheckIORoomModule(), application, view);
    }
  }
}
