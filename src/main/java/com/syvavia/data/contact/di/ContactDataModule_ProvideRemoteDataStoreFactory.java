/*
 * Dagger Factory for the contact remote store: get() goes through the static
 * provideRemoteDataStore to the module's method of the same name, and a null result is turned into
 * a NullPointerException by Preconditions.checkNotNullFromProvides. Nothing is stored but the
 * module, so every get() calls it anew.
 */
package com.syvavia.data.contact.di;

import com.syvavia.data.contact.datastore.remote.ContactRemoteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactDataModule_ProvideRemoteDataStoreFactory implements Factory<ContactRemoteDataStore> {
  private final ContactDataModule module;

  public ContactDataModule_ProvideRemoteDataStoreFactory(ContactDataModule module) {
    this.module = module;
  }

  @Override
  public ContactRemoteDataStore get() {
    return provideRemoteDataStore(module);
  }

  public static ContactDataModule_ProvideRemoteDataStoreFactory create(ContactDataModule module) {
    return new ContactDataModule_ProvideRemoteDataStoreFactory(module);
  }

  public static ContactRemoteDataStore provideRemoteDataStore(ContactDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataStore());
  }
}
