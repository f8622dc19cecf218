/*
 * Builds the query-pattern repository for Dagger from a local data store and a remote data store.
 * get() first takes one store from each provider, local then remote. It passes both stores and the
 * module to the static provideSearchRepository, which calls the module's provideSearchRepository
 * and rejects a null result. A caller that already holds both stores can call the static method
 * directly and skip the providers.
 */
package com.syvavia.workflow.model.querypattern.impl;

import com.syvavia.workflow.model.querypattern.api.SearchQueryPatternLocalDataStore;
import com.syvavia.workflow.model.querypattern.api.SearchQueryPatternRemoteDataStore;
import com.syvavia.workflow.model.querypattern.api.SearchQueryPatternRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchQueryPatternRoomModule_ProvideSearchRepositoryFactory implements Factory<SearchQueryPatternRepository> {
  private final SearchQueryPatternRoomModule module;

  /**
   * The fields hold providers, not instances, so the stores are fetched only when get() runs and
   * not when the factory is built.
   */
  private final Provider<SearchQueryPatternLocalDataStore<SearchQueryPatternRoomEntity>> localDataStoreProvider;

  private final Provider<SearchQueryPatternRemoteDataStore<SearchQueryPatternRoomEntity>> remoteDataStoreProvider;

  public SearchQueryPatternRoomModule_ProvideSearchRepositoryFactory(
      SearchQueryPatternRoomModule module,
      Provider<SearchQueryPatternLocalDataStore<SearchQueryPatternRoomEntity>> localDataStoreProvider,
      Provider<SearchQueryPatternRemoteDataStore<SearchQueryPatternRoomEntity>> remoteDataStoreProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public SearchQueryPatternRepository get() {
    // Both providers are asked on each call, in argument order. If the local provider throws, the
    // remote provider is never asked.
    return provideSearchRepository(module, localDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static SearchQueryPatternRoomModule_ProvideSearchRepositoryFactory create(
      SearchQueryPatternRoomModule module,
      Provider<SearchQueryPatternLocalDataStore<SearchQueryPatternRoomEntity>> localDataStoreProvider,
      Provider<SearchQueryPatternRemoteDataStore<SearchQueryPatternRoomEntity>> remoteDataStoreProvider) {
    return new SearchQueryPatternRoomModule_ProvideSearchRepositoryFactory(module, localDataStoreProvider, remoteDataStoreProvider);
  }

  public static SearchQueryPatternRepository provideSearchRepository(
      SearchQueryPatternRoomModule instance,
      SearchQueryPatternLocalDataStore<SearchQueryPatternRoomEntity> localDataStore,
      SearchQueryPatternRemoteDataStore<SearchQueryPatternRoomEntity> remoteDataStore) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchRepository(localDataStore, remoteDataStore));
  }
}
