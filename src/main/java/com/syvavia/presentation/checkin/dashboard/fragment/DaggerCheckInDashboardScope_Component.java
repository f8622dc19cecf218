/*
 * Wires a CheckInDashboardFragment to its presenter by building the object graph by hand on each
 * injection. The nested Factory checks the Application and the view for null, then creates the
 * component with new module objects. inject calls presenter(), which builds a domain, which in
 * turn builds eight use cases. Each use case calls checkIORepository() separately, and the
 * component caches nothing, so one injection constructs eight repositories. Whether their stores
 * and remote sources are shared depends on the module methods.
 */
package com.syvavia.presentation.checkin.dashboard.fragment;

import android.app.Application;

import com.syvavia.checkin.repository.CheckIOModule;
import com.syvavia.checkin.repository.CheckIOModule_DbFactory;
import com.syvavia.checkin.repository.CheckIOModule_RemoteFactory;
import com.syvavia.checkin.repository.CheckIORepository;
import com.syvavia.checkin.repository.local.core.CheckIODatabaseService;
import com.syvavia.checkin.repository.local.core.CheckIODatabaseStore;
import com.syvavia.checkin.repository.local.core.CheckIORoomModule;
import com.syvavia.checkin.repository.local.core.CheckIORoomModule_RoomFactory;
import com.syvavia.checkin.usercases.CheckIOIn;
import com.syvavia.checkin.usercases.CheckIOLastAction;
import com.syvavia.checkin.usercases.CheckIOLastActionSync;
import com.syvavia.checkin.usercases.CheckIOLocationUpdate;
import com.syvavia.checkin.usercases.CheckIOMarkAsVisited;
import com.syvavia.checkin.usercases.CheckIONearbyLocation;
import com.syvavia.checkin.usercases.CheckIOOut;
import com.syvavia.checkin.usercases.CheckIOSessionLog;

import dagger.internal.Preconditions;

public final class DaggerCheckInDashboardScope_Component implements CheckInDashboardScope.Component {
  private final CheckInDashboardScope.Module module;

  private final CheckInDashboardContract.View view;

  private final CheckIOModule checkIOModule;

  private final CheckIORoomModule checkIORoomModule;

  private final Application application;

  private final DaggerCheckInDashboardScope_Component component = this;

  /**
   * Private, so instances come only from factory().create, which supplies new module objects each
   * time.
   */
  private DaggerCheckInDashboardScope_Component(CheckInDashboardScope.Module module,
      CheckIOModule checkIOModule, CheckIORoomModule checkIORoomModule,
      Application application, CheckInDashboardContract.View view) {
    this.module = module;
    this.view = view;
    this.checkIOModule = checkIOModule;
    this.checkIORoomModule = checkIORoomModule;
    this.application = application;
  }

  public static CheckInDashboardScope.Component.Factory factory() {
    return new Factory();
  }

  /**
   * The database service comes from CheckIORoomModule and the Application, and this method is
   * called again for every store.
   */
  private CheckIODatabaseService checkIODatabaseService() {
    return CheckIORoomModule_RoomFactory.room(checkIORoomModule, application);
  }

  /**
   * Every store call first makes a new service call and passes the result to the store factory.
   */
  private CheckIODatabaseStore checkIODatabaseStore() {
    return CheckIOModule_DbFactory.db(checkIOModule, checkIODatabaseService());
  }

  /**
   * Builds a new repository from a store and the module's remote source. Because eight use cases
   * each call this, one domain triggers eight calls.
   */
  private CheckIORepository checkIORepository() {
    return new CheckIORepository(checkIODatabaseStore(), CheckIOModule_RemoteFactory.remote(checkIOModule));
  }

  private CheckIOMarkAsVisited checkIOMarkAsVisited() {
    return new CheckIOMarkAsVisited(checkIORepository());
  }

  private CheckIOLastAction checkIOLastAction() {
    return new CheckIOLastAction(checkIORepository());
  }

  private CheckIOIn checkIOIn() {
    return new CheckIOIn(checkIORepository());
  }

  private CheckIOOut checkIOOut() {
    return new CheckIOOut(checkIORepository());
  }

  private CheckIOLocationUpdate checkIOLocationUpdate() {
    return new CheckIOLocationUpdate(checkIORepository());
  }

  private CheckIOLastActionSync checkIOLastActionSync() {
    return new CheckIOLastActionSync(checkIORepository());
  }

  private CheckIONearbyLocation checkIONearbyLocation() {
    return new CheckIONearbyLocation(checkIORepository());
  }

  private CheckIOSessionLog checkIOSessionLog() {
    return new CheckIOSessionLog(checkIORepository());
  }

  /**
   * The argument order follows the CheckInDashboardDomain constructor, the same order used in
   * CheckInDashboardDomain_Factory.newInstance.
   */
  private CheckInDashboardDomain checkInDashboardDomain() {
    return new CheckInDashboardDomain(checkIOMarkAsVisited(), checkIOLastAction(), checkIOIn(), checkIOOut(), checkIOLocationUpdate(), checkIOLastActionSync(), checkIONearbyLocation(), checkIOSessionLog());
  }

  /**
   * Uses the static helper rather than calling the module directly, so the module's result gets
   * the null check.
   */
  private CheckInDashboardContract.Presenter presenter() {
    return CheckInDashboardScope_Module_PresenterFactory.presenter(module, view, checkInDashboardDomain());
  }

  @Override
  public void inject(CheckInDashboardFragment checkInDashboardFragment) {
    injectCheckInDashboardFragment(checkInDashboardFragment);
  }

  private CheckInDashboardFragment injectCheckInDashboardFragment(
      CheckInDashboardFragment instance) {
    // The presenter is built here, after the fragment exists, and assigned straight into its
    // field. Calling inject again replaces it with one from a freshly built graph.
    CheckInDashboardFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  private static final class Factory implements CheckInDashboardScope.Component.Factory {
    @Override
    public CheckInDashboardScope.Component create(Application application,
        CheckInDashboardContract.View view) {
      // Both inputs are checked before any module is created, so a null throws here rather than
      // later during injection.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(view);
      return new DaggerCheckInDashboardScope_Component(new CheckInDashboardScope.Module(), new CheckIOModule(), new CheckIORoomModule(), application, view);
    }
  }
}
