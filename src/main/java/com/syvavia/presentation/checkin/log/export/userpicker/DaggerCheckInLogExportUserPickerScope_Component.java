/*
 * Assembles the dependencies of CheckInLogExportUserPickerFragment and injects its Domain.
 * Factory.create rejects a null Application and builds the component with new CheckIOModule and
 * CheckIORoomModule instances. On inject, domain builds two use cases, each through
 * checkIORepository, which in turn builds the database service, the store and the remote source.
 * Because no step is cached, a single inject call creates two separate repository chains, one per
 * use case.
 */
package com.syvavia.presentation.checkin.log.export.userpicker;

import android.app.Application;

import com.syvavia.checkin.repository.CheckIOModule;
import com.syvavia.checkin.repository.CheckIOModule_DbFactory;
import com.syvavia.checkin.repository.CheckIOModule_RemoteFactory;
import com.syvavia.checkin.repository.CheckIORepository;
import com.syvavia.checkin.repository.local.core.CheckIODatabaseService;
import com.syvavia.checkin.repository.local.core.CheckIODatabaseStore;
import com.syvavia.checkin.repository.local.core.CheckIORoomModule;
import com.syvavia.checkin.repository.local.core.CheckIORoomModule_RoomFactory;
import com.syvavia.checkin.usercases.CheckIODirectReportUsersOnUpdate;
import com.syvavia.checkin.usercases.CheckInSharingUserSync;

import dagger.internal.Preconditions;

public final class DaggerCheckInLogExportUserPickerScope_Component implements CheckInLogExportUserPickerScope.Component {
  private final CheckIORoomModule checkIORoomModule;

  private final Application application;

  private final CheckIOModule checkIOModule;

  private final DaggerCheckInLogExportUserPickerScope_Component component = this;

  private DaggerCheckInLogExportUserPickerScope_Component(CheckIOModule checkIOModuleParam,
      CheckIORoomModule checkIORoomModuleParam, Application applicationParam) {

    this.checkIOModule = checkIOModuleParam;
    this.checkIORoomModule = checkIORoomModuleParam;
    this.application = applicationParam;
  }

  public static CheckInLogExportUserPickerScope.Component.Factory factory() {
    return new Factory();
  }

  private CheckIODatabaseService checkIODatabaseService() {
    return CheckIORoomModule_RoomFactory.room(checkIORoomModule, application);
  }

  private CheckIODatabaseStore checkIODatabaseStore() {
    return CheckIOModule_DbFactory.db(checkIOModule, checkIODatabaseService());
  }

  /**
   * Called once per use case; each call makes a new repository with its own store and a remote
   * fetched from the module, so the two use cases never share a repository instance.
   */
  private CheckIORepository checkIORepository() {
    return new CheckIORepository(checkIODatabaseStore(), CheckIOModule_RemoteFactory.remote(checkIOModule));
  }

  private CheckIODirectReportUsersOnUpdate checkIODirectReportUsersOnUpdate() {
    return new CheckIODirectReportUsersOnUpdate(checkIORepository());
  }

  private CheckInSharingUserSync checkInSharingUserSync() {
    return new CheckInSharingUserSync(checkIORepository());
  }

  private CheckInLogExportUserPickerFragment.Domain domain() {
    // Builds the users use case before the sharing sync, matching the Domain constructor's
    // parameter order.
    return new CheckInLogExportUserPickerFragment.Domain(checkIODirectReportUsersOnUpdate(), checkInSharingUserSync());
  }

  @Override
  public void inject(CheckInLogExportUserPickerFragment fragment) {
    injectCheckInLogExportUserPickerFragment(fragment);
  }

  private CheckInLogExportUserPickerFragment injectCheckInLogExportUserPickerFragment(CheckInLogExportUserPickerFragment instance) {
    // The Domain is built right before assignment, so each inject call gives the fragment a new
    // Domain and new repository chains.
    CheckInLogExportUserPickerFragment_MembersInjector.injectDomain(instance, domain());
    return instance;
  }

  private static final class Factory implements CheckInLogExportUserPickerScope.Component.Factory {
    @Override
    public CheckInLogExportUserPickerScope.Component create(Application application) {
      // Fails here on a null Application rather than later inside the Room module call.
      Preconditions.checkNotNull(application);
      return new DaggerCheckInLogExportUserPickerScope_Component(new CheckIOModule(), new CheckIORoomModule(), application);
    }
  }
}
