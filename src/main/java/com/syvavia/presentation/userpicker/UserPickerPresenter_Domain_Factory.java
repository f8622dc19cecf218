/*
 * Builds UserPickerPresenter.Domain objects for dependency injection by taking one instance from
 * each of five contact use-case providers and passing them to the Domain constructor. Dagger keeps
 * a Factory and calls get() whenever it needs a Domain. create only wraps the providers, and
 * newInstance does the construction, so the injection path and direct callers go through the same
 * constructor call.
 */
package com.syvavia.presentation.userpicker;

import com.syvavia.domain.contact.ContactCopyUC;
import com.syvavia.domain.contact.ContactIndexesUC;
import com.syvavia.domain.contact.ContactSyncIndexesUC;
import com.syvavia.domain.contact.ContactsSearchUC;
import com.syvavia.domain.contact.ContactsSyncUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPickerPresenter_Domain_Factory implements Factory<UserPickerPresenter.Domain> {
  private final Provider<ContactCopyUC> contactUCProvider;

  private final Provider<ContactIndexesUC> indexesUCProvider;

  private final Provider<ContactsSyncUC> syncUCProvider;

  private final Provider<ContactSyncIndexesUC> syncIndexesUCProvider;

  private final Provider<ContactsSearchUC> searchUCProvider;

  public UserPickerPresenter_Domain_Factory(Provider<ContactCopyUC> contactUCProvider,
      Provider<ContactIndexesUC> indexesUCProvider, Provider<ContactsSyncUC> syncUCProvider,
      Provider<ContactSyncIndexesUC> syncIndexesUCProvider,
      Provider<ContactsSearchUC> searchUCProvider) {
    this.contactUCProvider = contactUCProvider;
    this.indexesUCProvider = indexesUCProvider;
    this.syncUCProvider = syncUCProvider;
    this.syncIndexesUCProvider = syncIndexesUCProvider;
    this.searchUCProvider = searchUCProvider;
  }

  @Override
  public UserPickerPresenter.Domain get() {
    // Each call asks every provider again, so whether the five use cases are fresh or shared
    // depends on how each provider is scoped; the factory itself caches nothing.
    return newInstance(contactUCProvider.get(), indexesUCProvider.get(), syncUCProvider.get(), syncIndexesUCProvider.get(), searchUCProvider.get());
  }

  public static UserPickerPresenter_Domain_Factory create(
      Provider<ContactCopyUC> contactUCProvider, Provider<ContactIndexesUC> indexesUCProvider,
      Provider<ContactsSyncUC> syncUCProvider, Provider<ContactSyncIndexesUC> syncIndexesUCProvider,
      Provider<ContactsSearchUC> searchUCProvider) {
    return new UserPickerPresenter_Domain_Factory(contactUCProvider, indexesUCProvider, syncUCProvider, syncIndexesUCProvider, searchUCProvider);
  }

  /**
   * Arguments go to the Domain constructor in this order: copy, indexes, sync, sync indexes,
   * search.
   */
  public static UserPickerPresenter.Domain newInstance(ContactCopyUC contactUC,
      ContactIndexesUC indexesUC, ContactsSyncUC syncUC, ContactSyncIndexesUC syncIndexesUC,
      ContactsSearchUC searchUC) {
    return new UserPickerPresenter.Domain(contactUC, indexesUC, syncUC, syncIndexesUC, searchUC);
  }
}
