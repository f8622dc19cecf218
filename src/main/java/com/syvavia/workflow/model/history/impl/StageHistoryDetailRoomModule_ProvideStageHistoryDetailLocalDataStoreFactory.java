/*
 * Dagger factory that supplies the local StageHistoryDetailRoomEntity data store by calling
 * StageHistoryDetailRoomModule. get() and the static provide method take the same path, and
 * checkNotNullFromProvides throws if the module returns null.
 */
package com.syvavia.workflow.model.history.impl;

import com.syvavia.workflow.model.history.api.StageHistoryDetailLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StageHistoryDetailRoomModule_ProvideStageHistoryDetailLocalDataStoreFactory implements Factory<StageHistoryDetailLocalDataStore<StageHistoryDetailRoomEntity>> {
  /**
   * The module instance that every get() call asks for a store.
   */
  private final StageHistoryDetailRoomModule module;

  public StageHistoryDetailRoomModule_ProvideStageHistoryDetailLocalDataStoreFactory(
      StageHistoryDetailRoomModule module) {
    this.module = module;
  }

  @Override
  public StageHistoryDetailLocalDataStore<StageHistoryDetailRoomEntity> get() {
    return provideStageHistoryDetailLocalDataStore(module);
  }

  public static StageHistoryDetailRoomModule_ProvideStageHistoryDetailLocalDataStoreFactory create(
      StageHistoryDetailRoomModule module) {
    return new StageHistoryDetailRoomModule_ProvideStageHistoryDetailLocalDataStoreFactory(module);
  }

  public static StageHistoryDetailLocalDataStore<StageHistoryDetailRoomEntity> provideStageHistoryDetailLocalDataStore(
      StageHistoryDetailRoomModule instance) {
    // The module is called again on each call, so whether callers share one store depends on the
    // module and its scope.
    return Preconditions.checkNotNullFromProvides(instance.provideStageHistoryDetailLocalDataStore());
  }
}
