/*
 * Dagger MembersInjector for ComponentDataModule. On injectMembers it takes a component local and
 * a component remote data store from its providers and passes them to the module's
 * provideRepository. injectMembers throws away the ComponentRepository that comes back, while the
 * static helper returns it to its caller.
 */
package com.syvavia.card.di;

import com.syvavia.card.data.datastore.local.ComponentLocalDataStore;
import com.syvavia.card.data.datastore.remote.ComponentRemoteDataStore;
import com.syvavia.card.data.repository.kotlin.ComponentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComponentDataModule_MembersInjector implements MembersInjector<ComponentDataModule> {
  private final Provider<ComponentLocalDataStore> componentLocalDataStoreProvider;

  private final Provider<ComponentRemoteDataStore> componentRemoteDataStoreProvider;

  public ComponentDataModule_MembersInjector(
      Provider<ComponentLocalDataStore> componentLocalDataStoreProvider,
      Provider<ComponentRemoteDataStore> componentRemoteDataStoreProvider) {
    this.componentLocalDataStoreProvider = componentLocalDataStoreProvider;
    this.componentRemoteDataStoreProvider = componentRemoteDataStoreProvider;
  }

  public static MembersInjector<ComponentDataModule> create(
      Provider<ComponentLocalDataStore> componentLocalDataStoreProvider,
      Provider<ComponentRemoteDataStore> componentRemoteDataStoreProvider) {
    return new ComponentDataModule_MembersInjector(
        componentLocalDataStoreProvider, componentRemoteDataStoreProvider);
  }

  @Override
  public void injectMembers(ComponentDataModule instance) {
    // Both providers are asked again on each injection, local first, so unscoped providers supply
    // new store instances every time.
    injectProvideRepository(instance, componentLocalDataStoreProvider.get(), componentRemoteDataStoreProvider.get());
  }

  /**
   * This path applies no null check to the module's result, unlike the factory's
   * provideRepository.
   */
  public static ComponentRepository injectProvideRepository(
      ComponentDataModule instance, ComponentLocalDataStore componentLocalDataStore,
      ComponentRemoteDataStore componentRemoteDataStore) {
    return instance.provideRepository(componentLocalDataStore, componentRemoteDataStore);
  }
}
