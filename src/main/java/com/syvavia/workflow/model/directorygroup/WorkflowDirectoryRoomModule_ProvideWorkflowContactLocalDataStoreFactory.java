/*
 * Supplies the contact local data store by delegating to the module it wraps. Every get() calls
 * the module method again, with no caching in this class, so sharing depends on the module or an
 * outer scope.
 */
package com.syvavia.workflow.model.directorygroup;

import com.syvavia.workflow.model.contact.api.WorkflowContactLocalDataStore;
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkflowDirectoryRoomModule_ProvideWorkflowContactLocalDataStoreFactory implements Factory<WorkflowContactLocalDataStore<WorkflowContactRoomEntity>> {
  private final WorkflowDirectoryRoomModule module;

  public WorkflowDirectoryRoomModule_ProvideWorkflowContactLocalDataStoreFactory(WorkflowDirectoryRoomModule module) {
    this.module = module;
  }

  @Override
  public WorkflowContactLocalDataStore<WorkflowContactRoomEntity> get() {
    return provideWorkflowContactLocalDataStore(module);
  }

  public static WorkflowDirectoryRoomModule_ProvideWorkflowContactLocalDataStoreFactory create(
      WorkflowDirectoryRoomModule module) {
    return new WorkflowDirectoryRoomModule_ProvideWorkflowContactLocalDataStoreFactory(module);
  }

  public static WorkflowContactLocalDataStore<WorkflowContactRoomEntity> provideWorkflowContactLocalDataStore(
      WorkflowDirectoryRoomModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkflowContactLocalDataStore());
  }
}
