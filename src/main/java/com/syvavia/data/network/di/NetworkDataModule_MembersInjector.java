/*
 * Runs both provide methods of an existing NetworkDataModule for Dagger: injectMembers calls
 * provideLocalDataStore, then passes a NetworkLocalDataStore from localDataStoreProvider to
 * provideRepository, discarding both returned objects.
 */
package com.syvavia.data.network.di;

import com.syvavia.data.network.repository.NetworkRepository;
import com.syvavia.data.network.repository.datastore.local.NetworkLocalDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkDataModule_MembersInjector implements MembersInjector<NetworkDataModule> {
  public NetworkDataModule_MembersInjector(
      Provider<NetworkLocalDataStore> localDataStoreProvider) {
    this.localDataStoreProvider = localDataStoreProvider;
  }

  // Queried once per injectMembers call for the argument to provideRepository.
  private final Provider<NetworkLocalDataStore> localDataStoreProvider;

  @Override
  public void injectMembers(NetworkDataModule instance) {
    injectProvideLocalDataStore(instance);
    // The argument is the provider's store, not the value returned by the call above.
    injectProvideRepository(instance, localDataStoreProvider.get());
  }

  public static MembersInjector<NetworkDataModule> create(
      Provider<NetworkLocalDataStore> localDataStoreProvider) {
    return new NetworkDataModule_MembersInjector(localDataStoreProvider);
  }

  // No null check here; whatever the module returns, null included, is passed straight back.
  public static NetworkLocalDataStore injectProvideLocalDataStore(NetworkDataModule instance) {
    return instance.provideLocalDataStore();
  }

  public static NetworkRepository injectProvideRepository(NetworkDataModule instance,
      NetworkLocalDataStore localDataStore) {
    return instance.provideRepository(localDataStore);
  }
}
