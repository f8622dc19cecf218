/*
 * Wires the parent check-in screen: the factory takes a view and an Application, and inject fills
 * a CheckInParentFragment's presenter. The chain runs from a Room service built from the
 * application, to a database store, to a repository that also holds the remote source, then to the
 * unread-check use case, a Domain and the module's presenter. No step caches its result, so each
 * inject builds the whole chain again.
 */
package com.syvavia.presentation.checkin.parent;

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

public final class DaggerCheckInParentScope_Component implements CheckInParentScope.Component {
  private final DaggerCheckInParentScope_Component component = this;

  private final CheckInParentScope.Module module;

  private final CheckInParentContract.View view;

  private final CheckIOModule checkIOModule;

  private final CheckIORoomModule checkIORoomModule;

  private final Application application;

  /**
   * Private, so instances come only from factory(). Here the view parameter comes before the
   * application, the reverse of the notifications component.
   */
  private DaggerCheckInParentScope_Component(CheckInParentScope.Module moduleParam,
      CheckIOModule checkIOModuleParam, CheckIORoomModule checkIORoomModuleParam,
      CheckInParentContract.View viewParam, Application applicationParam) {
    this.module = moduleParam;
    this.view = viewParam;
    this.checkIOModule = checkIOModuleParam;
    this.checkIORoomModule = checkIORoomModuleParam;
    this.application = applicationParam;
  }

  public static CheckInParentScope.Component.Factory factory() {
    return new Factory();
  }

  private CheckIODatabaseService checkIODatabaseService() {
    return CheckIORoomModule_RoomFactory.room(checkIORoomModule, application);
  }

  private CheckIODatabaseStore checkIODatabaseStore() {
    return CheckIOModule_DbFactory.db(checkIOModule, checkIODatabaseService());
  }

  /**
   * One new repository per call, pairing the database store with the remote source from
   * CheckIOModule.
   */
  private CheckIORepository checkIORepository() {
    return new CheckIORepository(checkIODatabaseStore(), CheckIOModule_RemoteFactory.remote(checkIOModule));
  }

  private CheckIONotificationsHasUnread checkIONotificationsHasUnread() {
    return new CheckIONotificationsHasUnread(checkIORepository());
  }

  private CheckInParentPresenter.Domain domain() {
    return new CheckInParentPresenter.Domain(checkIONotificationsHasUnread());
  }

  private CheckInParentContract.Presenter presenter() {
    // Routed through the PresenterFactory, so a null from the module's presenter method fails
    // before it reaches the fragment.
    return CheckInParentScope_Module_PresenterFactory.presenter(module, view, domain());
  }

  @Override
  public void inject(CheckInParentFragment fragment) {
    injectCheckInParentFragment(fragment);
  }

  private CheckInParentFragment injectCheckInParentFragment(CheckInParentFragment instance) {
    // Each inject builds a new presenter and overwrites the fragment's field.
    CheckInParentFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  private static final class Factory implements CheckInParentScope.Component.Factory {
    @Override
    public CheckInParentScope.Component create(CheckInParentContract.View view,
        Application application) {
      // A null view or application fails here, at creation, rather than when the chain is first
      // built.
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(application);
      // Each create makes new module objects, so no two components from this factory share
      // modules.
      return new DaggerCheckInParentScope_Component(new CheckInParentScope.Module(), new CheckIOModule(), new CheckIORoomModule(), view, application);
    }
  }
}
