/*
 * Supplies the workflow remote data store by calling the module on every get, with no caching
 * here. Reuse of a single instance is left to the module or to the scoping around this factory.
 */
package com.syvavia.workflow.model.flow.impl;

import com.syvavia.workflow.model.flow.api.WorkflowRemoteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkflowRoomModule_ProvideWorkflowRemoteDataStoreFactory implements Factory<WorkflowRemoteDataStore<WorkflowRoomEntity>> {
  private final WorkflowRoomModule module;

  public WorkflowRoomModule_ProvideWorkflowRemoteDataStoreFactory(WorkflowRoomModule module) {
    this.module = module;
  }

  @Override
  public WorkflowRemoteDataStore<WorkflowRoomEntity> get() {
    return provideWorkflowRemoteDataStore(module);
  }

  public static WorkflowRoomModule_ProvideWorkflowRemoteDataStoreFactory create(
      WorkflowRoomModule module) {
    return new WorkflowRoomModule_ProvideWorkflowRemoteDataStoreFactory(module);
  }

  public static WorkflowRemoteDataStore<WorkflowRoomEntity> provideWorkflowRemoteDataStore(
      WorkflowRoomModule instance) {
    // A null from the module fails here with a NullPointerException instead of reaching whatever
    // asked for the store.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkflowRemoteDataStore());
  }
}
