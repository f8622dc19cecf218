/*
 * Builds the dependency graph for the user picker screen and sets a UserPickerFragment's
 * presenter. The view passed to the factory is stored and combined, through UserPickerModule, with
 * a Domain bundle of five contact use cases to make the presenter. Every use case wraps a
 * repository built over the contact data module's local and remote data stores. Nothing is cached,
 * so each inject call builds the whole chain again.
 */
package com.syvavia.presentation.userpicker;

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
import com.syvavia.presentation.userpicker.UserPickerContract.View;

import dagger.internal.Preconditions;

public final class DaggerUserPickerComponent implements UserPickerComponent {
  private final ContactDataModule contactDataModule;

  private final UserPickerModule userPickerModule;

  /**
   * Held for the component's lifetime and handed to every presenter it builds.
   */
  private final View view;

  private final DaggerUserPickerComponent userPickerComponent = this;

  private DaggerUserPickerComponent(UserPickerModule userPickerModuleParam,
      ContactDataModule contactDataModuleParam, View viewParam) {
    this.userPickerModule = userPickerModuleParam;
    this.view = viewParam;
    this.contactDataModule = contactDataModuleParam;
  }

  public static UserPickerComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Each call makes a new repository with its own local and remote data store.
   */
  private ContactRepository contactRepository() {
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

  /**
   * One call builds five use cases and each one calls contactRepository. A single injection
   * therefore creates five repositories and ten data stores.
   */
  private UserPickerPresenter.Domain domain() {
    return new UserPickerPresenter.Domain(contactCopyUC(), contactIndexesUC(), contactsSyncUC(), contactSyncIndexesUC(), contactsSearchUC());
  }

  private UserPickerContract.Presenter presenter() {
    return UserPickerModule_PresenterFactory.presenter(userPickerModule, view, domain());
  }

  @Override
  public void inject(UserPickerFragment userPickerFragment) {
    injectUserPickerFragment(userPickerFragment);
  }

  private UserPickerFragment injectUserPickerFragment(UserPickerFragment instance) {
    UserPickerFragment_MembersInjector.injectPickerPresenter(instance, presenter());
    return instance;
  }

  private static final class Factory implements UserPickerComponent.Factory {
    @Override
    public UserPickerComponent create(View view) {
      // A null view fails here with a NullPointerException. The modules are always new default
      // instances, so callers cannot substitute their own.
      Preconditions.checkNotNull(view);
      return new DaggerUserPickerComponent(new UserPickerModule(), new ContactDataModule(), view);
    }
  }
}
