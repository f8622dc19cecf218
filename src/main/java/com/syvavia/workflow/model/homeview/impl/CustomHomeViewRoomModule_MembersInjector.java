/*
 * Supplies Dagger with a MembersInjector for CustomHomeViewRoomModule. When it injects an
 * instance, it fetches a local data store and a remote data store from its two providers and
 * passes both to the module's provideCustomHomeViewRepository. injectMembers discards the
 * repository it gets back, and only the static helper returns it. The providers are stored at
 * construction and queried again on every injection, so whether the stores are shared depends on
 * how those providers were built.
 */
package com.syvavia.workflow.model.homeview.impl;

import com.syvavia.workflow.model.homeview.api.CustomHomeViewLocalDataStore;
import com.syvavia.workflow.model.homeview.api.CustomHomeViewRemoteDataStore;
import com.syvavia.workflow.model.homeview.api.CustomHomeViewRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomHomeViewRoomModule_MembersInjector implements MembersInjector<CustomHomeViewRoomModule> {
  private final Provider<CustomHomeViewLocalDataStore<CustomHomeViewRoomEntity>> localDataStoreProvider;

  private final Provider<CustomHomeViewRemoteDataStore<CustomHomeViewRoomEntity>> remoteDataStoreProvider;

  public CustomHomeViewRoomModule_MembersInjector(
      Provider<CustomHomeViewLocalDataStore<CustomHomeViewRoomEntity>> localDataStoreProvider,
      Provider<CustomHomeViewRemoteDataStore<CustomHomeViewRoomEntity>> remoteDataStoreProvider) {
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  public static MembersInjector<CustomHomeViewRoomModule> create(
      Provider<CustomHomeViewLocalDataStore<CustomHomeViewRoomEntity>> localDataStoreProvider,
      Provider<CustomHomeViewRemoteDataStore<CustomHomeViewRoomEntity>> remoteDataStoreProvider) {
    return new CustomHomeViewRoomModule_MembersInjector(localDataStoreProvider, remoteDataStoreProvider);
  }

  @Override
  public void injectMembers(CustomHomeViewRoomModule instance) {
    // The local store is fetched before the remote one. A provider that throws stops injection
    // before the module is called.
    injectProvideCustomHomeViewRepository(instance, localDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static CustomHomeViewRepository injectProvideCustomHomeViewRepository(
      CustomHomeViewRoomModule instance,
      CustomHomeViewLocalDataStore<CustomHomeViewRoomEntity> localDataStore,
      CustomHomeViewRemoteDataStore<CustomHomeViewRoomEntity> remoteDataStore) {
    // No null check is applied on this route, so a null repository from the module passes straight
    // through to the caller.
    return instance.provideCustomHomeViewRepository(localDataStore, remoteDataStore);
  }
}
