/*
 * Dagger Factory for the discover repository, built from a local and a remote store provider.
 * get() resolves the local store first, then the remote one, and passes them in that order to the
 * module's provideRepository, and a null repository becomes a NullPointerException via
 * Preconditions.checkNotNullFromProvides. The constructor and create() only keep the module and
 * the providers, so nothing is resolved before get().
 */
package com.syvavia.data.discover.di;

import com.syvavia.data.discover.repository.DiscoverRepository;
import com.syvavia.data.discover.repository.datastore.local.DiscoverLocalDataStore;
import com.syvavia.data.discover.repository.datastore.remote.DiscoverRemoteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverDataModule_ProvideRepositoryFactory implements Factory<DiscoverRepository> {
  private final DiscoverDataModule module;

  private final Provider<DiscoverLocalDataStore> localDataStoreProvider;

  private final Provider<DiscoverRemoteDataStore> remoteDataStoreProvider;

  public DiscoverDataModule_ProvideRepositoryFactory(DiscoverDataModule module,
      Provider<DiscoverLocalDataStore> localDataStoreProvider,
      Provider<DiscoverRemoteDataStore> remoteDataStoreProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public DiscoverRepository get() {
    // Arguments are evaluated left to right, so the local provider runs before the remote one, and
    // each get() asks both providers again.
    return provideRepository(module, localDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static DiscoverDataModule_ProvideRepositoryFactory create(DiscoverDataModule module,
      Provider<DiscoverLocalDataStore> localDataStoreProvider,
      Provider<DiscoverRemoteDataStore> remoteDataStoreProvider) {
    return new DiscoverDataModule_ProvideRepositoryFactory(module, localDataStoreProvider, remoteDataStoreProvider);
  }

  public static DiscoverRepository provideRepository(DiscoverDataModule instance,
      DiscoverLocalDataStore localDataStore,
      DiscoverRemoteDataStore remoteDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(localDataStore, remoteDataStore));
  }
}
