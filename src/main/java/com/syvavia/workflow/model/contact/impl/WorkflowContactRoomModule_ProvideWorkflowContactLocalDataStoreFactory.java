/*
 * Exposes the module's local contact data store as a Factory. get forwards the stored module to
 * the static helper, which calls provideWorkflowContactLocalDataStore and rejects a null result.
 */
package com.syvavia.workflow.model.contact.impl;

import com.syvavia.workflow.model.contact.api.WorkflowContactLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkflowContactRoomModule_ProvideWorkflowContactLocalDataStoreFactory
    implements Factory<WorkflowContactLocalDataStore<WorkflowContactRoomEntity>> {
  private final WorkflowContactRoomModule module;

  public WorkflowContactRoomModule_ProvideWorkflowContactLocalDataStoreFactory(
      WorkflowContactRoomModule module) {
    this.module = module;
  }

  @Override
  public WorkflowContactLocalDataStore<WorkflowContactRoomEntity> get() {
    return provideWorkflowContactLocalDataStore(module);
  }

  public static WorkflowContactRoomModule_ProvideWorkflowContactLocalDataStoreFactory create(
      WorkflowContactRoomModule module) {
    return new WorkflowContactRoomModule_ProvideWorkflowContactLocalDataStoreFactory(module);
  }

  /**
   * The module method runs on every call, so whether one instance is reused is up to the module. A
   * null return throws through checkNotNullFromProvides and is not passed on.
   */
  public static WorkflowContactLocalDataStore<WorkflowContactRoomEntity>
      provideWorkflowContactLocalDataStore(WorkflowContactRoomModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideWorkflowContactLocalDataStore());
  }
}
