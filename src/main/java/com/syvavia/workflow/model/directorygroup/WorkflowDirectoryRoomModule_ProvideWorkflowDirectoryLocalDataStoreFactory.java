/*
 * Exposes the module's directory local data store as a factory; each get() delegates afresh to the
 * module without keeping a copy.
 */
package com.syvavia.workflow.model.directorygroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkflowDirectoryRoomModule_ProvideWorkflowDirectoryLocalDataStoreFactory implements Factory<WorkflowDirectoryLocalDataStore<WorkflowDirectoryRoomEntity>> {
  private final WorkflowDirectoryRoomModule module;

  public WorkflowDirectoryRoomModule_ProvideWorkflowDirectoryLocalDataStoreFactory(
      WorkflowDirectoryRoomModule module) {
    this.module = module;
  }

  @Override
  public WorkflowDirectoryLocalDataStore<WorkflowDirectoryRoomEntity> get() {
    return provideWorkflowDirectoryLocalDataStore(module);
  }

  public static WorkflowDirectoryRoomModule_ProvideWorkflowDirectoryLocalDataStoreFactory create(
      WorkflowDirectoryRoomModule module) {
    return new WorkflowDirectoryRoomModule_ProvideWorkflowDirectoryLocalDataStoreFactory(module);
  }

  public static WorkflowDirectoryLocalDataStore<WorkflowDirectoryRoomEntity> provideWorkflowDirectoryLocalDataStore(
      WorkflowDirectoryRoomModule instance) {
    // A null result from the module is turned into a NullPointerException here instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkflowDirectoryLocalDataStore());
  }
}
