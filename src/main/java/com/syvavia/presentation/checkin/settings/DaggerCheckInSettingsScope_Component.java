/*
 * Wires the settings screen: Factory.create checks the view and the Application and builds the
 * component with new module objects, and inject builds a presenter and stores it in the fragment.
 * The presenter comes from a bottom-up chain: the Room database service, the database store,
 * CheckIORepository, the CheckIOManagersOnUpdate use case, the Domain around it, and the scope
 * module's presenter method. No step is cached, so every inject call repeats the whole chain.
 */
package com.syvavia.presentation.checkin.settings;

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

public final class DaggerCheckInSettingsScope_Component implements CheckInSettingsScope.Component {
  private final CheckInSettingsScope.Module module;

  private final CheckIOModule checkIOModule;

  private final CheckIORoomModule checkIORoomModule;

  private final CheckInSettingsContract.View view;

  private final Application application;

  private final DaggerCheckInSettingsScope_Component component = this;

  private DaggerCheckInSettingsScope_Component(CheckInSettingsScope.Module moduleParam,
      CheckIOModule checkIOModuleParam, CheckIORoomModule checkIORoomModuleParam,
      CheckInSettingsContract.View viewParam, Application applicationParam) {
    this.module = moduleParam;
    this.view = viewParam;
    this.checkIOModule = checkIOModuleParam;
    this.checkIORoomModule = checkIORoomModuleParam;
    this.application = applicationParam;
  }

  public static CheckInSettingsScope.Component.Factory factory() {
    return new Factory();
  }

  private CheckIODatabaseService checkIODatabaseService() {
    return CheckIORoomModule_RoomFactory.room(checkIORoomModule, application);
  }

  private CheckIODatabaseStore checkIODatabaseStore() {
    return CheckIOModule_DbFactory.db(checkIOModule, checkIODatabaseService());
  }

  private CheckIORepository checkIORepository() {
    // Combines the local store with the remote source from CheckIOModule, and makes a new
    // repository on each call.
    return new CheckIORepository(checkIODatabaseStore(), CheckIOModule_RemoteFactory.remote(checkIOModule));
  }

  private CheckIOManagersOnUpdate checkIOManagersOnUpdate() {
    return new CheckIOManagersOnUpdate(checkIORepository());
  }

  private CheckInSettingsPresenter.Domain domain() {
    return new CheckInSettingsPresenter.Domain(checkIOManagersOnUpdate());
  }

  private CheckInSettingsContract.Presenter presenter() {
    // Routed through the factory's static method, so a null presenter from the module is rejected
    // before injection.
    return CheckInSettingsScope_Module_PresenterFactory.presenter(module, view, domain());
  }

  @Override
  public void inject(CheckInSettingsFragment fragment) {
    injectCheckInSettingsFragment(fragment);
  }

  private CheckInSettingsFragment injectCheckInSettingsFragment(CheckInSettingsFragment instance) {
    // Writes the presenter directly into the fragment field through the injector's static method.
    CheckInSettingsFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  private static final class Factory implements CheckInSettingsScope.Component.Factory {
    @Override
    public CheckInSettingsScope.Component create(CheckInSettingsContract.View view,
        Application application) {
      // A null view or Application throws a NullPointerException before any object is built.
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(application);
      // Unlike the direct-report component, create here takes the view first and the Application
      // second, and the constructor follows that same order.
      return new DaggerCheckInSettingsScope_Component(new CheckInSettingsScope.Module(), new CheckIOModule(), new CheckIORoomModule(), view, application);
    }
  }
}
