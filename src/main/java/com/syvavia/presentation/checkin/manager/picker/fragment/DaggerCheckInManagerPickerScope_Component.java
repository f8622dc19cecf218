/*
 * Wires the check-in manager picker fragment with two independent object graphs. One runs from
 * ContactDataModule's local and remote data stores through a ContactRepository to five contact use
 * cases, a UserPickerPresenter.Domain and the user-picker presenter. The other runs from the Room
 * module through the check-in database store and CheckIORepository to CheckIOManagersUpdate, its
 * Domain and the fragment's own presenter. Nothing is cached in fields, so each injection calls
 * every factory method and constructor again. Factory.create is the only entry point, and it
 * creates every module with its no-argument constructor.
 */
package com.syvavia.presentation.checkin.manager.picker.fragment;

import android.app.Application;

import com.syvavia.checkin.repository.CheckIOModule;
import com.syvavia.checkin.repository.CheckIOModule_DbFactory;
import com.syvavia.checkin.repository.CheckIOModule_RemoteFactory;
import com.syvavia.checkin.repository.CheckIORepository;
import com.syvavia.checkin.repository.local.core.CheckIODatabaseService;
import com.syvavia.checkin.repository.local.core.CheckIODatabaseStore;
import com.syvavia.checkin.repository.local.core.CheckIORoomModule;
import com.syvavia.checkin.repository.local.core.CheckIORoomModule_RoomFactory;
import com.syvavia.checkin.usercases.CheckIOManagersUpdate;
import com.syvavia.data.contact.di.ContactDataModule;
import com.syvavia.data.contact.di.ContactDataModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.contact.di.ContactDataModule_ProvideRemoteDataStoreFactory;
import com.syvavia.data.contact.di.ContactDataModule_ProvideRepositoryFactory;
import com.syvavia.data.contact.repository.ContactRepository;
import com.syvavia.domain.contact.ContactCopyUC;
import com.syvavia.domain.contact.ContactIndexesUC;
import com.syvavia.domain.contact.ContactSyncIndexesUC;
import com.syvavia.domain.contact.ContactsSearchUC;
import com.syvavia.domain.contact.ContactsSyncUC;
import com.syvavia.presentation.userpicker.UserPickerContract;
import com.syvavia.presentation.userpicker.UserPickerFragment_MembersInjector;
import com.syvavia.presentation.userpicker.UserPickerModule;
import com.syvavia.presentation.userpicker.UserPickerModule_PresenterFactory;
import com.syvavia.presentation.userpicker.UserPickerPresenter;

import dagger.internal.Preconditions;

public final class DaggerCheckInManagerPickerScope_Component implements CheckInManagerPickerScope.Component {
  /**
   * The pairs belong together: userPickerModule with userPickerView feed the user-picker
   * presenter, and module with view feed the check-in presenter.
   */
  private final UserPickerModule userPickerModule;

  private final UserPickerContract.View userPickerView;

  private final ContactDataModule contactDataModule;

  private final CheckInManagerPickerScope.Module module;

  private final CheckInManagerPickerContract.View view;

  private final CheckIOModule checkIOModule;

  private final CheckIORoomModule checkIORoomModule;

  private final Application application;

  private final DaggerCheckInManagerPickerScope_Component component = this;

  private DaggerCheckInManagerPickerScope_Component(CheckInManagerPickerScope.Module moduleParam,
      UserPickerModule userPickerModuleParam, ContactDataModule contactDataModuleParam,
      CheckIOModule checkIOModuleParam, CheckIORoomModule checkIORoomModuleParam,
      Application applicationParam, CheckInManagerPickerContract.View viewParam,
      UserPickerContract.View userPickerViewParam) {
    this.userPickerModule = userPickerModuleParam;
    this.userPickerView = userPickerViewParam;
    this.contactDataModule = contactDataModuleParam;
    this.module = moduleParam;
    this.view = viewParam;
    this.checkIOModule = checkIOModuleParam;
    this.checkIORoomModule = checkIORoomModuleParam;
    this.application = applicationParam;
  }

  public static CheckInManagerPickerScope.Component.Factory factory() {
    return new Factory();
  }

  private ContactRepository contactRepository() {
    // Asks the module for a local store, then a remote store, then the repository built from them,
    // all on each call.
    return ContactDataModule_ProvideRepositoryFactory.provideRepository(contactDataModule, ContactDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(contactDataModule), ContactDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(contactDataModule));
  }

  private ContactCopyUC contactCopyUC() {
    return new ContactCopyUC(contactRepository());
  }

  private ContactIndexesUC contactIndexesUC() {
    return new ContactIndexesUC(contactRepository());
  }

  private ContactsSyncUC contactsSyncUC() {
    return new ContactsSyncUC(contactRepository());
  }

  private ContactSyncIndexesUC contactSyncIndexesUC() {
    return new ContactSyncIndexesUC(contactRepository());
  }

  private ContactsSearchUC contactsSearchUC() {
    return new ContactsSearchUC(contactRepository());
  }

  private UserPickerPresenter.Domain domain() {
    // contactRepository is called once per use case, so building this Domain asks the contact
    // module for a repository five times and for data stores ten times.
    return new UserPickerPresenter.Domain(contactCopyUC(), contactIndexesUC(), contactsSyncUC(), contactSyncIndexesUC(), contactsSearchUC());
  }

  private UserPickerContract.Presenter presenter() {
    // In this file, presenter and domain belong to the user-picker graph, while presenter2 and
    // domain2 below belong to the check-in graph.
    return UserPickerModule_PresenterFactory.presenter(userPickerModule, userPickerView, domain());
  }

  private CheckIODatabaseService checkIODatabaseService() {
    // The Application is used only to open the check-in Room database service.
    return CheckIORoomModule_RoomFactory.room(checkIORoomModule, application);
  }

  private CheckIODatabaseStore checkIODatabaseStore() {
    return CheckIOModule_DbFactory.db(checkIOModule, checkIODatabaseService());
  }

  private CheckIORepository checkIORepository() {
    // Same check-in repository assembly as the activity component: the local database store plus
    // the module's remote source.
    return new CheckIORepository(checkIODatabaseStore(), CheckIOModule_RemoteFactory.remote(checkIOModule));
  }

  private CheckIOManagersUpdate checkIOManagersUpdate() {
    return new CheckIOManagersUpdate(checkIORepository());
  }

  private CheckInManagerPickerPresenter.Domain domain2() {
    return new CheckInManagerPickerPresenter.Domain(checkIOManagersUpdate());
  }

  private CheckInManagerPickerContract.Presenter presenter2() {
    // Routed through the presenter factory, so a null from the module raises a
    // NullPointerException.
    return CheckInManagerPickerScope_Module_PresenterFactory.presenter(module, view, domain2());
  }

  @Override
  public void inject(CheckInManagerPickerFragment fragment) {
    injectCheckInManagerPickerFragment(fragment);
  }

  private CheckInManagerPickerFragment injectCheckInManagerPickerFragment(
      CheckInManagerPickerFragment instance) {
    // The user-picker presenter goes in before the fragment's own presenter, matching the order
    // used by the fragment's members injector.
    UserPickerFragment_MembersInjector.injectPickerPresenter(instance, presenter());
    CheckInManagerPickerFragment_MembersInjector.injectPresenter(instance, presenter2());
    return instance;
  }

  private static final class Factory implements CheckInManagerPickerScope.Component.Factory {
    @Override
    public CheckInManagerPickerScope.Component create(Application applicationParam,
        CheckInManagerPickerContract.View viewParam, UserPickerContract.View userPickerViewParam) {
      // All three arguments are required, and any null throws a NullPointerException before the
      // modules are created.
      Preconditions.checkNotNull(applicationParam);
      Preconditions.checkNotNull(viewParam);
      Preconditions.checkNotNull(userPickerViewParam);
      return new DaggerCheckInManagerPickerScope_Component(new CheckInManagerPickerScope.Module(), new UserPickerModule(), new ContactDataModule(), new CheckIOModule(), new CheckIORoomModule(), applicationParam, viewParam, userPickerViewParam);
    }
  }
}
