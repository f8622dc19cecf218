/*
 * Builds what MoreFragment needs through Dagger: the Factory checks the Application for null and
 * pairs it with fresh CheckIOModule and CheckIORoomModule instances, and inject() hands the
 * fragment a CheckIONotificationsHasUnread use case. The private provider methods chain from the
 * bottom up: the Room database service feeds the database store, which with the module's remote
 * source feeds CheckIORepository, which feeds the use case. No provider stores its result, so each
 * inject call builds the whole chain again.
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

import dagger.internal.Preconditions;

public final class DaggerMoreFragmentScope_Component implements MoreFragmentScope.Component {
  private final CheckIOModule checkIOModule;

  private final CheckIORoomModule checkIORoomModule;

  private final Application application;

  private final DaggerMoreFragmentScope_Component component = this;

  private DaggerMoreFragmentScope_Component(CheckIOModule checkIOModuleParam,
      CheckIORoomModule checkIORoomModuleParam, Application applicationParam) {
    this.checkIOModule = checkIOModuleParam;
    this.checkIORoomModule = checkIORoomModuleParam;
    this.application = applicationParam;
  }

  public static MoreFragmentScope.Component.Factory factory() {
    return new Factory();
  }

  /**
   * Each call asks the room module for a database service built from the stored Application, and
   * nothing here keeps the result between calls.
   */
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
  public void inject(MoreFragment fragment) {
    injectMoreFragment(fragment);
  }

  /**
   * Writes the use case into the fragment through its members injector and returns the same
   * instance, which inject does not use.
   */
  private MoreFragment injectMoreFragment(MoreFragment instance) {
    MoreFragment_MembersInjector.injectCheckIOHasUnread(instance, checkIONotificationsHasUnread());
    return instance;
  }

  private static final class Factory implements MoreFragmentScope.Component.Factory {
    @Override
    public MoreFragmentScope.Component create(Application application) {
      // A null Application fails here with a NullPointerException, before any module is created,
      // instead of later when the Room service is first built.
      Preconditions.checkNotNull(application);
      return new DaggerMoreFragmentScope_Component(new CheckIOModule(), new CheckIORoomModule(), application);
    }
  }
}
