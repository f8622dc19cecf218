/*
 * Wires the check-in notifications screen: the factory takes an Application and a view, and inject
 * fills a CheckInNotificationsFragment's presenter. The chain runs from a Room service built from
 * the application, to a database store, to a repository that also holds the remote source, then to
 * three use cases, a Domain and finally the module's presenter. None of the private methods caches
 * its result, so each presenter call rebuilds the whole chain.
 */
package com.syvavia.presentation.checkin.notifications;

import android.app.Application;

import com.syvavia.checkin.repository.CheckIOModule;
import com.syvavia.checkin.repository.CheckIOModule_DbFactory;
import com.syvavia.checkin.repository.CheckIOModule_RemoteFactory;
import com.syvavia.checkin.repository.CheckIORepository;
import com.syvavia.checkin.repository.local.core.CheckIODatabaseService;
import com.syvavia.checkin.repository.local.core.CheckIODatabaseStore;
import com.syvavia.checkin.repository.local.core.CheckIORoomModule;
import com.syvavia.checkin.repository.local.core.CheckIORoomModule_RoomFactory;
import com.syvavia.checkin.usercases.CheckIONotificationsMarkRead;
import com.syvavia.checkin.usercases.CheckIONotificationsOnUpdate;
import com.syvavia.checkin.usercases.CheckIONotificationsSync;

import dagger.internal.Preconditions;

public final class DaggerCheckInNotificationsScope_Component implements CheckInNotificationsScope.Component {
  private final DaggerCheckInNotificationsScope_Component component = this;

  private final CheckInNotificationsScope.Module module;

  private final CheckInNotificationsContract.View view;

  private final CheckIOModule checkIOModule;

  private final CheckIORoomModule checkIORoomModule;

  private final Application application;

  /**
   * Private, so instances come only from factory(), whose create method null-checks the
   * application and view first.
   */
  private DaggerCheckInNotificationsScope_Component(CheckInNotificationsScope.Module moduleParam,
      CheckIOModule checkIOModuleParam, CheckIORoomModule checkIORoomModuleParam,
      Application applicationParam, CheckInNotificationsContract.View viewParam) {
    this.module = moduleParam;
    this.view = viewParam;
    this.checkIOModule = checkIOModuleParam;
    this.checkIORoomModule = checkIORoomModuleParam;
    this.application = applicationParam;
  }

  public static CheckInNotificationsScope.Component.Factory factory() {
    return new Factory();
  }

  /**
   * Built from the Room module and the application on every call; nothing here keeps the result.
   */
  private CheckIODatabaseService checkIODatabaseService() {
    return CheckIORoomModule_RoomFactory.room(checkIORoomModule, application);
  }

  private CheckIODatabaseStore checkIODatabaseStore() {
    return CheckIOModule_DbFactory.db(checkIOModule, checkIODatabaseService());
  }

  /**
   * Each call makes a new CheckIORepository that pairs the local store with the remote source from
   * CheckIOModule.
   */
  private CheckIORepository checkIORepository() {
    return new CheckIORepository(checkIODatabaseStore(), CheckIOModule_RemoteFactory.remote(checkIOModule));
  }

  private CheckIONotificationsOnUpdate checkIONotificationsOnUpdate() {
    return new CheckIONotificationsOnUpdate(checkIORepository());
  }

  private CheckIONotificationsSync checkIONotificationsSync() {
    return new CheckIONotificationsSync(checkIORepository());
  }

  private CheckIONotificationsMarkRead checkIONotificationsMarkRead() {
    return new CheckIONotificationsMarkRead(checkIORepository());
  }

  private CheckInNotificationsPresenter.Domain domain() {
    // checkIORepository runs three times here, once per use case, so one Domain holds three
    // separate repository objects.
    return new CheckInNotificationsPresenter.Domain(checkIONotificationsOnUpdate(), checkIONotificationsSync(), checkIONotificationsMarkRead());
  }

  private CheckInNotificationsContract.Presenter presenter() {
    // Goes through the PresenterFactory's static method, so a null from the module's presenter
    // method fails here instead of reaching the fragment.
    return CheckInNotificationsScope_Module_PresenterFactory.presenter(module, view, domain());
  }

  @Override
  public void inject(CheckInNotificationsFragment fragment) {
    injectCheckInNotificationsFragment(fragment);
  }

  private CheckInNotificationsFragment injectCheckInNotificationsFragment(
      CheckInNotificationsFragment instance) {
    // Builds one presenter and stores it on the fragment; calling inject again replaces the field
    // with a newly built presenter.
    CheckInNotificationsFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  private static final class Factory implements CheckInNotificationsScope.Component.Factory {
    @Override
    public CheckInNotificationsScope.Component create(Application application,
        CheckInNotificationsContract.View view) {
      // Both arguments are checked here, so a null application or view fails at creation instead
      // of later, when the chain first uses them.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(view);
      // Each create makes new module objects, so no two components from this factory share
      // modules.
      return new DaggerCheckInNotificationsScope_Component(new CheckInNotificationsScope.Module(), new CheckIOModule(), new CheckIORoomModule(), application, view);
    }
  }
}
