/*
 * Dagger Factory for ComponentRepository. Each get() obtains a component local and a component
 * remote data store from their providers, then asks the module to combine them through
 * provideRepository. The factory holds no instance of its own, so each get() builds a fresh
 * repository unless a caching provider wraps it.
 */
package com.syvavia.card.di;

import com.syvavia.card.data.datastore.local.ComponentLocalDataStore;
import com.syvavia.card.data.datastore.remote.ComponentRemoteDataStore;
import com.syvavia.card.data.repository.kotlin.ComponentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComponentDataModule_ProvideRepositoryFactory implements Factory<ComponentRepository> {
  private final ComponentDataModule module;

  private final Provider<ComponentLocalDataStore> componentLocalDataStoreProvider;

  private final Provider<ComponentRemoteDataStore> componentRemoteDataStoreProvider;

  public ComponentDataModule_ProvideRepositoryFactory(
      ComponentDataModule module,
      Provider<ComponentLocalDataStore> componentLocalDataStoreProvider,
      Provider<ComponentRemoteDataStore> componentRemoteDataStoreProvider) {
    this.module = module;
    this.componentLocalDataStoreProvider = componentLocalDataStoreProvider;
    this.componentRemoteDataStoreProvider = componentRemoteDataStoreProvider;
  }

  @Override
  public ComponentRepository get() {
    // The local provider is called before the remote one, and both are called before the module. A
    // failing provider therefore prevents the repository from being built.
    return provideRepository(module, componentLocalDataStoreProvider.get(), componentRemoteDataStoreProvider.get());
  }

  public static ComponentDataModule_ProvideRepositoryFactory create(
      ComponentDataModule module,
      Provider<ComponentLocalDataStore> componentLocalDataStoreProvider,
      Provider<ComponentRemoteDataStore> componentRemoteDataStoreProvider) {
    return new ComponentDataModule_ProvideRepositoryFactory(module, componentLocalDataStoreProvider, componentRemoteDataStoreProvider);
  }

  public static ComponentRepository provideRepository(
      ComponentDataModule instance, ComponentLocalDataStore componentLocalDataStore,
      ComponentRemoteDataStore componentRemoteDataStore) {
    // Any null repository returned by the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(componentLocalDataStore, componentRemoteDataStore));
  }
}
