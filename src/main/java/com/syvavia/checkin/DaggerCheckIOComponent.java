/*
 * Dagger component for the check-in feature. It is built through factory().create(application),
 * which pairs a new CheckIORoomModule with the Application. inject(manager) then runs
 * injectCheckIOManager, which builds a CheckIOClearData from a database service supplied by
 * CheckIORoomModule_RoomFactory.room. Nothing is held between calls, so each inject builds a new
 * CheckIOClearData and asks for the service again.
 */
package com.syvavia.checkin;

import android.app.Application;

import com.syvavia.checkin.repository.local.core.CheckIODatabaseService;
import com.syvavia.checkin.repository.local.core.CheckIORoomModule;
import com.syvavia.checkin.repository.local.core.CheckIORoomModule_RoomFactory;
import com.syvavia.checkin.usercases.CheckIOClearData;

import dagger.internal.Preconditions;

public final class DaggerCheckIOComponent implements CheckIOComponent {
  private final DaggerCheckIOComponent checkIOComponent = this;

  private final CheckIORoomModule checkIORoomModule;

  private final Application application;
  private DaggerCheckIOComponent(
      CheckIORoomModule checkIORoomModuleParam,
      Application applicationParam) {

    checkIORoomModule = checkIORoomModuleParam;
    this.application = applicationParam;

  }

  public static CheckIOComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Whether repeated calls get the same database object is decided by the room factory and module,
   * not here.
   */
  private CheckIODatabaseService checkIODatabaseService() {
    return CheckIORoomModule_RoomFactory.room(checkIORoomModule, application);
  }

  private CheckIOClearData checkIOClearData() {
    return new CheckIOClearData(checkIODatabaseService());
  }

  @Override
  public void inject(CheckIOManager manager) {
    injectCheckIOManager(manager);
  }

  private CheckIOManager injectCheckIOManager(CheckIOManager instance) {
    CheckIOManager_MembersInjector.injectCheckIOClearData(instance, checkIOClearData());
    return instance;
  }

  private static final class Factory implements CheckIOComponent.Factory {
    @Override
    public CheckIOComponent create(Application application) {
      // A null application is rejected when the component is created, not later when the database
      // service is first requested.
      Preconditions.checkNotNull(application);
      return new DaggerCheckIOComponent(
          new CheckIORoomModule(),
          application);
    }
  }
}
