/*
 * Supplies the query-pattern local data store to Dagger by delegating to
 * SearchQueryPatternRoomModule.provideSearchLocalDataStore. get() and the static
 * provideSearchLocalDataStore end in the same module call, so both reject a null from the module
 * in the same way.
 */
package com.syvavia.workflow.model.querypattern.impl;

import com.syvavia.workflow.model.querypattern.api.SearchQueryPatternLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchQueryPatternRoomModule_ProvideSearchLocalDataStoreFactory implements Factory<SearchQueryPatternLocalDataStore<SearchQueryPatternRoomEntity>> {
  private final SearchQueryPatternRoomModule module;

  public SearchQueryPatternRoomModule_ProvideSearchLocalDataStoreFactory(
      SearchQueryPatternRoomModule module) {
    this.module = module;
  }

  @Override
  public SearchQueryPatternLocalDataStore<SearchQueryPatternRoomEntity> get() {
    // The module is called again on every get(), because this class keeps no instance between
    // calls.
    return provideSearchLocalDataStore(module);
  }

  public static SearchQueryPatternRoomModule_ProvideSearchLocalDataStoreFactory create(
      SearchQueryPatternRoomModule module) {
    return new SearchQueryPatternRoomModule_ProvideSearchLocalDataStoreFactory(module);
  }

  public static SearchQueryPatternLocalDataStore<SearchQueryPatternRoomEntity> provideSearchLocalDataStore(
      SearchQueryPatternRoomModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchLocalDataStore());
  }
}
