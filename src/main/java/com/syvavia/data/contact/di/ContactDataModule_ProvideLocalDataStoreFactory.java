/*
 * Dagger Factory for the contact local store: get() calls the static provideLocalDataStore, which
 * calls the module's provideLocalDataStore and throws a NullPointerException through
 * Preconditions.checkNotNullFromProvides if the module returns null. No instance is kept, so each
 * get() asks the module again.
 */
package com.syvavia.data.contact.di;

import com.syvavia.data.contact.datastore.local.ContactLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactDataModule_ProvideLocalDataStoreFactory implements Factory<ContactLocalDataStore> {
  private final ContactDataModule module;

  public ContactDataModule_ProvideLocalDataStoreFactory(ContactDataModule module) {
    this.module = module;
  }

  @Override
  public ContactLocalDataStore get() {
    return provideLocalDataStore(module);
  }

  public static ContactDataModule_ProvideLocalDataStoreFactory create(ContactDataModule module) {
    return new ContactDataModule_ProvideLocalDataStoreFactory(module);
  }

  public static ContactLocalDataStore provideLocalDataStore(ContactDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataStore());
  }
}
