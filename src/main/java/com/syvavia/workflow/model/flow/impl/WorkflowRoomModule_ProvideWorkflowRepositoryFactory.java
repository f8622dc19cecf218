/*
 * Builds the workflow repository on each get call. It first obtains a local data store, then a
 * remote one, from their providers and passes both to the module's providing method. The module
 * and both providers are fixed at construction, and nothing is cached, so every get asks the
 * providers and the module again.
 */
package com.syvavia.workflow.model.flow.impl;

import com.syvavia.workflow.model.flow.api.WorkflowLocalDataStore;
import com.syvavia.workflow.model.flow.api.WorkflowRemoteDataStore;
import com.syvavia.workflow.model.flow.api.WorkflowRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkflowRoomModule_ProvideWorkflowRepositoryFactory implements Factory<WorkflowRepository> {
  private final WorkflowRoomModule module;

  private final Provider<WorkflowLocalDataStore<WorkflowRoomEntity>> localDataStoreProvider;

  private final Provider<WorkflowRemoteDataStore<WorkflowRoomEntity>> remoteDataStoreProvider;

  public WorkflowRoomModule_ProvideWorkflowRepositoryFactory(WorkflowRoomModule module,
      Provider<WorkflowLocalDataStore<WorkflowRoomEntity>> localDataStoreProvider,
      Provider<WorkflowRemoteDataStore<WorkflowRoomEntity>> remoteDataStoreProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public WorkflowRepository get() {
    // Java evaluates arguments left to right, so the local store is obtained before the remote one
    // on every call.
    return provideWorkflowRepository(module, localDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static WorkflowRoomModule_ProvideWorkflowRepositoryFactory create(
      WorkflowRoomModule module,
      Provider<WorkflowLocalDataStore<WorkflowRoomEntity>> localDataStoreProvider,
      Provider<WorkflowRemoteDataStore<WorkflowRoomEntity>> remoteDataStoreProvider) {
    return new WorkflowRoomModule_ProvideWorkflowRepositoryFactory(module, localDataStoreProvider, remoteDataStoreProvider);
  }

  public static WorkflowRepository provideWorkflowRepository(WorkflowRoomModule instance,
      WorkflowLocalDataStore<WorkflowRoomEntity> localDataStore,
      WorkflowRemoteDataStore<WorkflowRoomEntity> remoteDataStore) {
    // A null repository from the module fails here with a NullPointerException instead of reaching
    // the object that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkflowRepository(localDataStore, remoteDataStore));
  }
}
