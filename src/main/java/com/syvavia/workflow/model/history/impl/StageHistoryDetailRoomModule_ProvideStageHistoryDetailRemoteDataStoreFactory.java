/*
 * Dagger factory that supplies the remote StageHistoryDetailRoomEntity data store from
 * StageHistoryDetailRoomModule. get() delegates to the static method, which calls the module and
 * passes the result through checkNotNullFromProvides, so a null from the module throws.
 */
package com.syvavia.workflow.model.history.impl;

import com.syvavia.workflow.model.history.api.StageHistoryDetailRemoteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StageHistoryDetailRoomModule_ProvideStageHistoryDetailRemoteDataStoreFactory implements Factory<StageHistoryDetailRemoteDataStore<StageHistoryDetailRoomEntity>> {
  /**
   * Module asked for a new store on every get().
   */
  private final StageHistoryDetailRoomModule module;

  public StageHistoryDetailRoomModule_ProvideStageHistoryDetailRemoteDataStoreFactory(
      StageHistoryDetailRoomModule module) {
    this.module = module;
  }

  @Override
  public StageHistoryDetailRemoteDataStore<StageHistoryDetailRoomEntity> get() {
    return provideStageHistoryDetailRemoteDataStore(module);
  }

  public static StageHistoryDetailRoomModule_ProvideStageHistoryDetailRemoteDataStoreFactory create(
      StageHistoryDetailRoomModule module) {
    return new StageHistoryDetailRoomModule_ProvideStageHistoryDetailRemoteDataStoreFactory(module);
  }

  public static StageHistoryDetailRemoteDataStore<StageHistoryDetailRoomEntity> provideStageHistoryDetailRemoteDataStore(
      StageHistoryDetailRoomModule instance) {
    // Throws if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStageHistoryDetailRemoteDataStore());
  }
}
