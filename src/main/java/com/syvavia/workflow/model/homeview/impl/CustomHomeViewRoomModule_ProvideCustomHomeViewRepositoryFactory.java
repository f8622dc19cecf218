/*
 * Dagger factory that builds a CustomHomeViewRepository from a CustomHomeViewRoomModule plus
 * providers for the local and remote data stores. Each get call pulls a value from both providers,
 * local first, and hands them to the module's provideCustomHomeViewRepository. The static helpers
 * let callers skip the Provider indirection when they already hold the stores. Nothing is cached,
 * so each get yields whatever the module returns, and any reuse of instances comes from the module
 * or an outer scope.
 */
package com.syvavia.workflow.model.homeview.impl;

import com.syvavia.workflow.model.homeview.api.CustomHomeViewLocalDataStore;
import com.syvavia.workflow.model.homeview.api.CustomHomeViewRemoteDataStore;
import com.syvavia.workflow.model.homeview.api.CustomHomeViewRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomHomeViewRoomModule_ProvideCustomHomeViewRepositoryFactory implements Factory<CustomHomeViewRepository> {
  private final CustomHomeViewRoomModule module;

  private final Provider<CustomHomeViewLocalDataStore<CustomHomeViewRoomEntity>> localDataStoreProvider;

  private final Provider<CustomHomeViewRemoteDataStore<CustomHomeViewRoomEntity>> remoteDataStoreProvider;

  public CustomHomeViewRoomModule_ProvideCustomHomeViewRepositoryFactory(
      CustomHomeViewRoomModule module,
      Provider<CustomHomeViewLocalDataStore<CustomHomeViewRoomEntity>> localDataStoreProvider,
      Provider<CustomHomeViewRemoteDataStore<CustomHomeViewRoomEntity>> remoteDataStoreProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public CustomHomeViewRepository get() {
    // Both provider calls happen before the module method, so a failure in either store provider
    // means the module is never reached.
    return provideCustomHomeViewRepository(module, localDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static CustomHomeViewRoomModule_ProvideCustomHomeViewRepositoryFactory create(
      CustomHomeViewRoomModule module,
      Provider<CustomHomeViewLocalDataStore<CustomHomeViewRoomEntity>> localDataStoreProvider,
      Provider<CustomHomeViewRemoteDataStore<CustomHomeViewRoomEntity>> remoteDataStoreProvider) {
    return new CustomHomeViewRoomModule_ProvideCustomHomeViewRepositoryFactory(module, localDataStoreProvider, remoteDataStoreProvider);
  }

  public static CustomHomeViewRepository provideCustomHomeViewRepository(
      CustomHomeViewRoomModule instance,
      CustomHomeViewLocalDataStore<CustomHomeViewRoomEntity> localDataStore,
      CustomHomeViewRemoteDataStore<CustomHomeViewRoomEntity> remoteDataStore) {
    // A null repository from the module becomes a NullPointerException here rather than a null
    // result.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomHomeViewRepository(localDataStore, remoteDataStore));
  }
}
