/*
 * Supplies the query-pattern remote data store to Dagger from
 * SearchQueryPatternRoomModule.provideSearchRemoteDataStore. get() and the static
 * provideSearchRemoteDataStore end in the same module call, so a null result becomes an exception
 * whichever path is used.
 */
package com.syvavia.workflow.model.querypattern.impl;

import com.syvavia.workflow.model.querypattern.api.SearchQueryPatternRemoteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchQueryPatternRoomModule_ProvideSearchRemoteDataStoreFactory implements Factory<SearchQueryPatternRemoteDataStore<SearchQueryPatternRoomEntity>> {
  private final SearchQueryPatternRoomModule module;

  public SearchQueryPatternRoomModule_ProvideSearchRemoteDataStoreFactory(
      SearchQueryPatternRoomModule module) {
    this.module = module;
  }

  @Override
  public SearchQueryPatternRemoteDataStore<SearchQueryPatternRoomEntity> get() {
    // Nothing is cached here, so each get() asks the module again.
    return provideSearchRemoteDataStore(module);
  }

  public static SearchQueryPatternRoomModule_ProvideSearchRemoteDataStoreFactory create(
      SearchQueryPatternRoomModule module) {
    return new SearchQueryPatternRoomModule_ProvideSearchRemoteDataStoreFactory(module);
  }

  public static SearchQueryPatternRemoteDataStore<SearchQueryPatternRoomEntity> provideSearchRemoteDataStore(
      SearchQueryPatternRoomModule instance) {
    // A null from the module becomes a NullPointerException here instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchRemoteDataStore());
  }
}
