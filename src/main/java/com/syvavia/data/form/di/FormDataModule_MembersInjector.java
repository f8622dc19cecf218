/*
 * Applies a FormDataModule's members by calling its provideLocalDataStore with a Realm, then its
 * provideRepository with a local and a remote form data store. Each argument comes from a Provider
 * handed in at construction. injectMembers makes the two calls in that order and asks the
 * providers for new values on every call. The static helpers make each call with values the caller
 * already holds.
 */
package com.syvavia.data.form.di;

import com.syvavia.data.form.datastore.local.FormLocalDataStore;
import com.syvavia.data.form.datastore.remote.FormRemoteDataStore;
import com.syvavia.data.form.repository.FormRepository;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class FormDataModule_MembersInjector implements MembersInjector<FormDataModule> {
  /**
   * Read only by injectMembers, once per call, to get the Realm passed to provideLocalDataStore.
   */
  private final Provider<Realm> realmProvider;

  private final Provider<FormLocalDataStore> localDataStoreProvider;

  private final Provider<FormRemoteDataStore> remoteDataStoreProvider;

  public FormDataModule_MembersInjector(Provider<Realm> realmProvider,
      Provider<FormLocalDataStore> localDataStoreProvider,
      Provider<FormRemoteDataStore> remoteDataStoreProvider) {
    this.realmProvider = realmProvider;
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  public static MembersInjector<FormDataModule> create(Provider<Realm> realmProvider,
      Provider<FormLocalDataStore> localDataStoreProvider,
      Provider<FormRemoteDataStore> remoteDataStoreProvider) {
    return new FormDataModule_MembersInjector(realmProvider, localDataStoreProvider, remoteDataStoreProvider);
  }

  /**
   * Java evaluates arguments left to right, so the Realm is fetched first, then the local store,
   * then the remote store; if any provider throws, the calls after it do not run.
   */
  @Override
  public void injectMembers(FormDataModule instance) {
    injectProvideLocalDataStore(instance, realmProvider.get());
    injectProvideRepository(instance, localDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static FormLocalDataStore injectProvideLocalDataStore(FormDataModule instance,
      Realm realm) {
    return instance.provideLocalDataStore(realm);
  }

  public static FormRepository injectProvideRepository(FormDataModule instance,
      FormLocalDataStore localDataStore, FormRemoteDataStore remoteDataStore) {
    return instance.provideRepository(localDataStore, remoteDataStore);
  }
}
