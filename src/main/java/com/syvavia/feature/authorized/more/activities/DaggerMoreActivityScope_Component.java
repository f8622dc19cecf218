/*
 * Wires MoreActivity's single dependency by building the chain from Room service to database store
 * to repository to unread checker. The component keeps no built object, so every inject call runs
 * the whole chain again from the modules and Application it holds. Obtain one through
 * factory().create(application), the only public way to construct it.
 */
package com.syvavia.feature.authorized.more.activities;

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

import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerMoreActivityScope_Component implements MoreActivityScope.Component {
  private final DaggerMoreActivityScope_Component component = this;

  private final CheckIOModule checkIOModule;

  private final CheckIORoomModule checkIORoomModule;

  private final Application application;

  // Private so that construction goes through Factory, which supplies new module instances.
  private DaggerMoreActivityScope_Component(CheckIOModule checkIOModuleParam,
      CheckIORoomModule checkIORoomModuleParam, Application applicationParam) {
    this.checkIOModule = checkIOModuleParam;
    this.checkIORoomModule = checkIORoomModuleParam;
    this.application = applicationParam;


  }

  public static MoreActivityScope.Component.Factory factory() {
    return new Factory();
  }

  private CheckIODatabaseService checkIODatabaseService() {
    return CheckIORoomModule_RoomFactory.room(checkIORoomModule, application);
  }

  // Requests the database service first because the store is built on top of it.
  private CheckIODatabaseStore checkIODatabaseStore() {
    return CheckIOModule_DbFactory.db(checkIOModule, checkIODatabaseService());
  }

  // Combines the local store with the remote source provided by the check-in module.
  private CheckIORepository checkIORepository() {
    return new CheckIORepository(checkIODatabaseStore(), CheckIOModule_RemoteFactory.remote(checkIOModule));
  }

  private CheckIONotificationsHasUnread checkIONotificationsHasUnread() {
    return new CheckIONotificationsHasUnread(checkIORepository());
  }

  @Override
  public void inject(MoreActivity activity) {
    injectMoreActivity(activity);
  }

  // Sets the unread checker on the activity's field and returns the same instance.
  private MoreActivity injectMoreActivity(MoreActivity instance) {
    MoreActivity_MembersInjector.injectCheckIOHasUnread(instance, checkIONotificationsHasUnread());
    return instance;
  }

  private static final class Factory implements MoreActivityScope.Component.Factory {
    @Override
    public MoreActivityScope.Component create(Application application) {
      // A null Application fails here instead of later, when the Room service is built from it.
      Preconditions.checkNotNull(application);
      return new DaggerMoreActivityScope_Component(new CheckIOModule(), new CheckIORoomModule(), application);
    }
  }
}
