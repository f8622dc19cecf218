/*
 * Supplies the workflow local data store by asking the module again on every get call. Nothing is
 * cached here, so whether one instance is reused depends on the module or on the scoping around
 * this factory.
 */
package com.syvavia.workflow.model.flow.impl;

import com.syvavia.workflow.model.flow.api.WorkflowLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkflowRoomModule_ProvideWorkflowLocalDataStoreFactory implements Factory<WorkflowLocalDataStore<WorkflowRoomEntity>> {
  private final WorkflowRoomModule module;

  public WorkflowRoomModule_ProvideWorkflowLocalDataStoreFactory(WorkflowRoomModule module) {
    this.module = module;
  }

  @Override
  public WorkflowLocalDataStore<WorkflowRoomEntity> get() {
    return provideWorkflowLocalDataStore(module);
  }

  public static WorkflowRoomModule_ProvideWorkflowLocalDataStoreFactory create(
      WorkflowRoomModule module) {
    return new WorkflowRoomModule_ProvideWorkflowLocalDataStoreFactory(module);
  }

  public static WorkflowLocalDataStore<WorkflowRoomEntity> provideWorkflowLocalDataStore(
      WorkflowRoomModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkflowLocalDataStore());
  }
}
