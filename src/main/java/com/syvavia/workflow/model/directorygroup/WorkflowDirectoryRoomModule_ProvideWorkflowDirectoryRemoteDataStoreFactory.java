/*
 * Wraps the module so the directory remote data store can be requested on demand; each get() goes
 * straight back to the module.
 */
package com.syvavia.workflow.model.directorygroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkflowDirectoryRoomModule_ProvideWorkflowDirectoryRemoteDataStoreFactory implements Factory<WorkflowDirectoryRemoteDataStore<WorkflowDirectoryRoomEntity>> {
  private final WorkflowDirectoryRoomModule module;

  public WorkflowDirectoryRoomModule_ProvideWorkflowDirectoryRemoteDataStoreFactory(
      WorkflowDirectoryRoomModule module) {
    this.module = module;
  }

  @Override
  public WorkflowDirectoryRemoteDataStore<WorkflowDirectoryRoomEntity> get() {
    return provideWorkflowDirectoryRemoteDataStore(module);
  }

  public static WorkflowDirectoryRoomModule_ProvideWorkflowDirectoryRemoteDataStoreFactory create(
      WorkflowDirectoryRoomModule module) {
    return new WorkflowDirectoryRoomModule_ProvideWorkflowDirectoryRemoteDataStoreFactory(module);
  }

  public static WorkflowDirectoryRemoteDataStore<WorkflowDirectoryRoomEntity> provideWorkflowDirectoryRemoteDataStore(
      WorkflowDirectoryRoomModule instance) {
    // Fails with a NullPointerException when the module yields null, so consumers can rely on a
    // non-null store.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkflowDirectoryRemoteDataStore());
  }
}
