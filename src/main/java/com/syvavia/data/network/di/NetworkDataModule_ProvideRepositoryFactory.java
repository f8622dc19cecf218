/*
 * Produces a NetworkRepository per request: get() takes a NetworkLocalDataStore from
 * localDataStoreProvider and feeds it to the module's provideRepository. Nothing is stored between
 * calls, so each get() repeats both steps.
 */
package com.syvavia.data.network.di;

import com.syvavia.data.network.repository.NetworkRepository;
import com.syvavia.data.network.repository.datastore.local.NetworkLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkDataModule_ProvideRepositoryFactory implements Factory<NetworkRepository> {
  private final NetworkDataModule module;

  // Resolved inside get(), so the store is fetched at each request rather than at construction.
  private final Provider<NetworkLocalDataStore> localDataStoreProvider;

  public NetworkDataModule_ProvideRepositoryFactory(NetworkDataModule module,
      Provider<NetworkLocalDataStore> localDataStoreProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public NetworkRepository get() {
    return provideRepository(module, localDataStoreProvider.get());
  }

  public static NetworkDataModule_ProvideRepositoryFactory create(NetworkDataModule module,
      Provider<NetworkLocalDataStore> localDataStoreProvider) {
    return new NetworkDataModule_ProvideRepositoryFactory(module, localDataStoreProvider);
  }

  public static NetworkRepository provideRepository(NetworkDataModule instance,
      NetworkLocalDataStore localDataStore) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
    // passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(localDataStore));
  }
}
