/*
 * Builds the object graph for CheckInLogExportActivity and injects its Domain. The static factory
 * returns a Factory whose create checks the Application for null and pairs it with fresh
 * CheckIOModule and CheckIORoomModule instances. Each inject call walks the private chain from the
 * database service made by CheckIORoomModule, through the store and the repository with its remote
 * source, to the export use case and finally the Domain. No field caches any of these results, so
 * every inject call runs the whole chain again.
 */
package com.syvavia.presentation.checkin.log.export;

import android.app.Application;

import com.syvavia.checkin.repository.CheckIOModule;
import com.syvavia.checkin.repository.CheckIOModule_DbFactory;
import com.syvavia.checkin.repository.CheckIOModule_RemoteFactory;
import com.syvavia.checkin.repository.CheckIORepository;
import com.syvavia.checkin.repository.local.core.CheckIODatabaseService;
import com.syvavia.checkin.repository.local.core.CheckIODatabaseStore;
import com.syvavia.checkin.repository.local.core.CheckIORoomModule;
import com.syvavia.checkin.repository.local.core.CheckIORoomModule_RoomFactory;
import com.syvavia.checkin.usercases.CheckIODirectReportsExport;

import dagger.internal.Preconditions;

public final class DaggerCheckInLogExportScope_Component implements CheckInLogExportScope.Component {
  private final CheckIORoomModule checkIORoomModule;

  private final Application application;

  private final CheckIOModule checkIOModule;

  private final DaggerCheckInLogExportScope_Component component = this;

  private DaggerCheckInLogExportScope_Component(CheckIOModule checkIOModuleParam,
      CheckIORoomModule checkIORoomModuleParam, Application applicationParam) {

    this.checkIOModule = checkIOModuleParam;
    this.checkIORoomModule = checkIORoomModuleParam;
    this.application = applicationParam;
  }

  public static CheckInLogExportScope.Component.Factory factory() {
    return new Factory();
  }

  /**
   * Rebuilt on each call from the stored room module and application; whether repeated calls yield
   * the same service depends on the module method.
   */
  private CheckIODatabaseService checkIODatabaseService() {
    return CheckIORoomModule_RoomFactory.room(checkIORoomModule, application);
  }

  private CheckIODatabaseStore checkIODatabaseStore() {
    return CheckIOModule_DbFactory.db(checkIOModule, checkIODatabaseService());
  }

  private CheckIORepository checkIORepository() {
    // Store and remote source both come from the same CheckIOModule instance captured at
    // construction.
    return new CheckIORepository(checkIODatabaseStore(), CheckIOModule_RemoteFactory.remote(checkIOModule));
  }

  private CheckIODirectReportsExport checkIODirectReportsExport() {
    return new CheckIODirectReportsExport(checkIORepository());
  }

  private CheckInLogExportActivity.Domain domain() {
    return new CheckInLogExportActivity.Domain(checkIODirectReportsExport());
  }

  @Override
  public void inject(CheckInLogExportActivity activity) {
    injectCheckInLogExportActivity(activity);
  }

  private CheckInLogExportActivity injectCheckInLogExportActivity(CheckInLogExportActivity instance) {
    // Sets the field through the members injector's static method rather than a provider, so the
    // Domain is built here on demand just before assignment.
    CheckInLogExportActivity_MembersInjector.injectDomain(instance, domain());
    return instance;
  }

  private static final class Factory implements CheckInLogExportScope.Component.Factory {
    @Override
    public CheckInLogExportScope.Component create(Application application) {
      Preconditions.checkNotNull(application);
      return new DaggerCheckInLogExportScope_Component(new CheckIOModule(), new CheckIORoomModule(), application);
    }
  }
}
