/*
 * Exposes the module's remote contact data store as a Factory. get forwards the stored module to
 * the static helper, which calls provideWorkflowContactRemoteDataStore and rejects a null result.
 */
package com.syvavia.workflow.model.contact.impl;

import com.syvavia.workflow.model.contact.api.WorkflowContactRemoteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkflowContactRoomModule_ProvideWorkflowContactRemoteDataStoreFactory
    implements Factory<WorkflowContactRemoteDataStore<WorkflowContactRoomEntity>> {
  private final WorkflowContactRoomModule module;

  public WorkflowContactRoomModule_ProvideWorkflowContactRemoteDataStoreFactory(
      WorkflowContactRoomModule module) {
    this.module = module;
  }

  @Override
  public WorkflowContactRemoteDataStore<WorkflowContactRoomEntity> get() {
    return provideWorkflowContactRemoteDataStore(module);
  }

  public static WorkflowContactRoomModule_ProvideWorkflowContactRemoteDataStoreFactory create(
      WorkflowContactRoomModule module) {
    return new WorkflowContactRoomModule_ProvideWorkflowContactRemoteDataStoreFactory(module);
  }

  /**
   * Each call runs the module method again, so any sharing of instances comes from the module
   * itself. A null return throws through checkNotNullFromProvides rather than reaching the caller.
   */
  public static WorkflowContactRemoteDataStore<WorkflowContactRoomEntity>
      provideWorkflowContactRemoteDataStore(WorkflowContactRoomModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideWorkflowContactRemoteDataStore());
  }
}
