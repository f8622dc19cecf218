/*
 * Wires the check-in manager picker activity from the Application and the activity's view. It
 * builds a chain of Room database service, database store, CheckIORepository with a remote source,
 * a CheckIOManagersOnUpdate use case, the presenter Domain and finally the presenter, which is
 * stored into the activity. No object in the chain is cached in a field, so every call to
 * presenter runs each private method in turn again. Factory.create builds the modules with their
 * no-argument constructors, and the component holds them for its lifetime.
 */
package com.syvavia.presentation.checkin.manager.picker.activity;

import android.app.Application;

import com.syvavia.checkin.repository.CheckIOModule;
import com.syvavia.checkin.repository.CheckIOModule_DbFactory;
import com.syvavia.checkin.repository.CheckIOModule_RemoteFactory;
import com.syvavia.checkin.repository.CheckIORepository;
import com.syvavia.checkin.repository.local.core.CheckIODatabaseService;
import com.syvavia.checkin.repository.local.core.CheckIODatabaseStore;
import com.syvavia.checkin.repository.local.core.CheckIORoomModule;
import com.syvavia.checkin.repository.local.core.CheckIORoomModule_RoomFactory;
import com.syvavia.checkin.usercases.CheckIOManagersOnUpdate;

import dagger.internal.Preconditions;

public final class DaggerCheckInManagerPickerActivityScope_Component implements CheckInManagerPickerActivityScope.Component {
  private final CheckInManagerPickerActivityScope.Module module;

  private final CheckInManagerPickerActivityContract.View view;

  private final CheckIOModule checkIOModule;

  private final CheckIORoomModule checkIORoomModule;

  private final Application application;

  private final DaggerCheckInManagerPickerActivityScope_Component component = this;

  private DaggerCheckInManagerPickerActivityScope_Component(
      CheckInManagerPickerActivityScope.Module moduleParam, CheckIOModule checkIOModuleParam,
      CheckIORoomModule checkIORoomModuleParam, Application applicationParam,
      CheckInManagerPickerActivityContract.View viewParam) {
    this.module = moduleParam;
    this.view = viewParam;
    this.checkIOModule = checkIOModuleParam;
    this.checkIORoomModule = checkIORoomModuleParam;
    this.application = applicationParam;
  }

  public static CheckInManagerPickerActivityScope.Component.Factory factory() {
    return new Factory();
  }

  /**
   * Passes the Application to the Room module; this is the only place the application field is
   * read.
   */
  private CheckIODatabaseService checkIODatabaseService() {
    return CheckIORoomModule_RoomFactory.room(checkIORoomModule, application);
  }

  private CheckIODatabaseStore checkIODatabaseStore() {
    return CheckIOModule_DbFactory.db(checkIOModule, checkIODatabaseService());
  }

  private CheckIORepository checkIORepository() {
    // The repository takes both the local database store and the module's remote source, and both
    // are fetched again on each call.
    return new CheckIORepository(checkIODatabaseStore(), CheckIOModule_RemoteFactory.remote(checkIOModule));
  }

  private CheckIOManagersOnUpdate checkIOManagersOnUpdate() {
    return new CheckIOManagersOnUpdate(checkIORepository());
  }

  private CheckInManagerPickerActivityPresenter.Domain domain() {
    return new CheckInManagerPickerActivityPresenter.Domain(checkIOManagersOnUpdate());
  }

  private CheckInManagerPickerActivityContract.Presenter presenter() {
    // Routed through the presenter factory's static method so that the non-null check on the
    // module's result also applies here.
    return CheckInManagerPickerActivityScope_Module_PresenterFactory.presenter(module, view, domain());
  }

  @Override
  public void inject(CheckInManagerPickerActivity activity) {
    injectCheckInManagerPickerActivity(activity);
  }

  private CheckInManagerPickerActivity injectCheckInManagerPickerActivity(
      CheckInManagerPickerActivity instance) {
    // Each inject call builds a new Domain and asks the module for a presenter again, so injecting
    // the same activity twice overwrites its presenter field.
    CheckInManagerPickerActivity_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  private static final class Factory implements CheckInManagerPickerActivityScope.Component.Factory {
    @Override
    public CheckInManagerPickerActivityScope.Component create(Application applicationParam,
        CheckInManagerPickerActivityContract.View viewParam) {
      // Both arguments are required: a null Application or view throws a NullPointerException
      // before any module is created.
      Preconditions.checkNotNull(applicationParam);
      Preconditions.checkNotNull(viewParam);
      return new DaggerCheckInManagerPickerActivityScope_Component(new CheckInManagerPickerActivityScope.Module(), new CheckIOModule(), new CheckIORoomModule(), applicationParam, viewParam);
    }
  }
}
