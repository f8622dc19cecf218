/*
 * Builds the graph for CheckInManagerCurrentActivity and injects its presenter. Factory.create
 * requires a non-null Application and View, and builds the component with a new scope Module,
 * CheckIOModule and CheckIORoomModule. On inject, presenter passes the stored View and a Domain to
 * the scope module's presenter method; the Domain wraps a CheckIOHasManager whose repository is
 * assembled from the database service, the store and the remote source. Nothing is cached, so each
 * inject call runs the chain again and builds a new presenter.
 */
package com.syvavia.presentation.checkin.manager.current;

import android.app.Application;

import com.syvavia.checkin.repository.CheckIOModule;
import com.syvavia.checkin.repository.CheckIOModule_DbFactory;
import com.syvavia.checkin.repository.CheckIOModule_RemoteFactory;
import com.syvavia.checkin.repository.CheckIORepository;
import com.syvavia.checkin.repository.local.core.CheckIODatabaseService;
import com.syvavia.checkin.repository.local.core.CheckIODatabaseStore;
import com.syvavia.checkin.repository.local.core.CheckIORoomModule;
import com.syvavia.checkin.repository.local.core.CheckIORoomModule_RoomFactory;
import com.syvavia.checkin.usercases.CheckIOHasManager;

import dagger.internal.Preconditions;

public final class DaggerCheckInManagerCurrentScope_Component implements CheckInManagerCurrentScope.Component {
  private final CheckIORoomModule checkIORoomModule;

  private final Application application;

  private final CheckIOModule checkIOModule;

  /**
   * The View supplied at creation; every presenter this component builds receives this same
   * instance.
   */
  private final CheckInManagerCurrentContract.View view;

  /**
   * Created inside Factory.create, so callers cannot supply their own module; presenter creation
   * goes through its presenter method.
   */
  private final CheckInManagerCurrentScope.Module module;

  private final DaggerCheckInManagerCurrentScope_Component component = this;

  private DaggerCheckInManagerCurrentScope_Component(CheckInManagerCurrentScope.Module moduleParam,
      CheckIOModule checkIOModuleParam, CheckIORoomModule checkIORoomModuleParam,
      Application applicationParam,
      CheckInManagerCurrentContract.View viewParam) {

    this.module = moduleParam;
    this.view = viewParam;
    this.checkIOModule = checkIOModuleParam;
    this.checkIORoomModule = checkIORoomModuleParam;
    this.application = applicationParam;
  }

  public static CheckInManagerCurrentScope.Component.Factory factory() {
    return new Factory();
  }

  private CheckIODatabaseService checkIODatabaseService() {
    return CheckIORoomModule_RoomFactory.room(checkIORoomModule, application);
  }

  private CheckIODatabaseStore checkIODatabaseStore() {
    return CheckIOModule_DbFactory.db(checkIOModule, checkIODatabaseService());
  }

  private CheckIORepository checkIORepository() {
    return new CheckIORepository(checkIODatabaseStore(), CheckIOModule_RemoteFactory.remote(checkIOModule));
  }

  private CheckIOHasManager checkIOHasManager() {
    return new CheckIOHasManager(checkIORepository());
  }

  private CheckInManagerCurrentPresenter.Domain domain() {
    return new CheckInManagerCurrentPresenter.Domain(checkIOHasManager());
  }

  private CheckInManagerCurrentContract.Presenter presenter() {
    // Goes through the factory's static method so the null check on the module's result applies
    // here too.
    return CheckInManagerCurrentScope_Module_PresenterFactory.presenter(module, view, domain());
  }

  @Override
  public void inject(CheckInManagerCurrentActivity activity) {
    injectCheckInManagerCurrentActivity(activity);
  }

  private CheckInManagerCurrentActivity injectCheckInManagerCurrentActivity(CheckInManagerCurrentActivity instance) {
    // The presenter is built immediately before assignment, so an activity injected twice ends up
    // with two different presenters.
    CheckInManagerCurrentActivity_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  private static final class Factory implements CheckInManagerCurrentScope.Component.Factory {
    @Override
    public CheckInManagerCurrentScope.Component create(Application application,
        CheckInManagerCurrentContract.View view) {
      Preconditions.checkNotNull(application);
      // The View is checked as well as the Application because the presenter receives it exactly
      // as given.
      Preconditions.checkNotNull(view);
      return new DaggerCheckInManagerCurrentScope_Component(new CheckInManagerCurrentScope.Module(), new CheckIOModule(), new CheckIORoomModule(), application, view);
    }
  }
}
