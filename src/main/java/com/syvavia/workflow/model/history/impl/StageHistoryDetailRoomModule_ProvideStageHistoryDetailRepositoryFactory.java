/*
 * Dagger factory that builds the StageHistoryDetailRepository by handing a local and a remote data
 * store to StageHistoryDetailRoomModule. On each get() both providers are resolved first, then the
 * module's provide method is called with the two stores, and checkNotNullFromProvides rejects a
 * null result. create and the constructor only store the module and the two providers; nothing is
 * resolved until get() runs.
 */
package com.syvavia.workflow.model.history.impl;

import com.syvavia.workflow.model.history.api.StageHistoryDetailLocalDataStore;
import com.syvavia.workflow.model.history.api.StageHistoryDetailRemoteDataStore;
import com.syvavia.workflow.model.history.api.StageHistoryDetailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StageHistoryDetailRoomModule_ProvideStageHistoryDetailRepositoryFactory implements Factory<StageHistoryDetailRepository> {
  private final StageHistoryDetailRoomModule module;

  /**
   * Supplies the local store that is passed as the repository's first argument.
   */
  private final Provider<StageHistoryDetailLocalDataStore<StageHistoryDetailRoomEntity>> localDataStoreProvider;

  /**
   * Supplies the remote store that is passed as the repository's second argument.
   */
  private final Provider<StageHistoryDetailRemoteDataStore<StageHistoryDetailRoomEntity>> remoteDataStoreProvider;

  public StageHistoryDetailRoomModule_ProvideStageHistoryDetailRepositoryFactory(
      StageHistoryDetailRoomModule module,
      Provider<StageHistoryDetailLocalDataStore<StageHistoryDetailRoomEntity>> localDataStoreProvider,
      Provider<StageHistoryDetailRemoteDataStore<StageHistoryDetailRoomEntity>> remoteDataStoreProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public StageHistoryDetailRepository get() {
    // The local provider is resolved before the remote one, and both are resolved on every call,
    // so each repository gets whatever instances the providers return at that moment.
    return provideStageHistoryDetailRepository(module, localDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static StageHistoryDetailRoomModule_ProvideStageHistoryDetailRepositoryFactory create(
      StageHistoryDetailRoomModule module,
      Provider<StageHistoryDetailLocalDataStore<StageHistoryDetailRoomEntity>> localDataStoreProvider,
      Provider<StageHistoryDetailRemoteDataStore<StageHistoryDetailRoomEntity>> remoteDataStoreProvider) {
    return new StageHistoryDetailRoomModule_ProvideStageHistoryDetailRepositoryFactory(module, localDataStoreProvider, remoteDataStoreProvider);
  }

  /**
   * The static form lets callers that already hold both stores build the repository without going
   * through providers.
   */
  public static StageHistoryDetailRepository provideStageHistoryDetailRepository(
      StageHistoryDetailRoomModule instance,
      StageHistoryDetailLocalDataStore<StageHistoryDetailRoomEntity> localDataStore,
      StageHistoryDetailRemoteDataStore<StageHistoryDetailRoomEntity> remoteDataStore) {
    // Throws if the module returns null instead of a repository.
    return Preconditions.checkNotNullFromProvides(instance.provideStageHistoryDetailRepository(localDataStore, remoteDataStore));
  }
}
