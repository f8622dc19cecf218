/*
 * Dagger Factory for the contact repository, fed by two providers. get() obtains a local and then
 * a remote store and passes both, in that order, to the module's provideRepository, and
 * Preconditions.checkNotNullFromProvides turns a null repository into a NullPointerException. The
 * constructor and create() only keep the module and the providers, so no store is resolved until
 * get() is called.
 */
package com.syvavia.data.contact.di;

import com.syvavia.data.contact.datastore.local.ContactLocalDataStore;
import com.syvavia.data.contact.datastore.remote.ContactRemoteDataStore;
import com.syvavia.data.contact.repository.ContactRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactDataModule_ProvideRepositoryFactory implements Factory<ContactRepository> {
  private final ContactDataModule module;

  private final Provider<ContactLocalDataStore> localDataStoreProvider;

  private final Provider<ContactRemoteDataStore> remoteDataStoreProvider;

  public ContactDataModule_ProvideRepositoryFactory(ContactDataModule module,
      Provider<ContactLocalDataStore> localDataStoreProvider,
      Provider<ContactRemoteDataStore> remoteDataStoreProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public ContactRepository get() {
    // Java evaluates arguments left to right, so the local provider is asked before the remote
    // one, and both are asked again on each get().
    return provideRepository(module, localDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static ContactDataModule_ProvideRepositoryFactory create(ContactDataModule module,
      Provider<ContactLocalDataStore> localDataStoreProvider,
      Provider<ContactRemoteDataStore> remoteDataStoreProvider) {
    return new ContactDataModule_ProvideRepositoryFactory(module, localDataStoreProvider, remoteDataStoreProvider);
  }

  public static ContactRepository provideRepository(ContactDataModule instance,
      ContactLocalDataStore localDataStore,
      ContactRemoteDataStore remoteDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(localDataStore, remoteDataStore));
  }
}
