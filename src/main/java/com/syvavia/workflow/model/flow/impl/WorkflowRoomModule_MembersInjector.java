/*
 * Handles a members-injection request on a workflow module by calling the module's
 * repository-providing method with one local and one remote data store. The two stores come from
 * the providers held here. The providers are stored at construction and read only when
 * injectMembers runs, so each injection asks them again and gets whatever their scoping returns.
 */
package com.syvavia.workflow.model.flow.impl;

import com.syvavia.workflow.model.flow.api.WorkflowLocalDataStore;
import com.syvavia.workflow.model.flow.api.WorkflowRemoteDataStore;
import com.syvavia.workflow.model.flow.api.WorkflowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkflowRoomModule_MembersInjector implements MembersInjector<WorkflowRoomModule> {
  private final Provider<WorkflowLocalDataStore<WorkflowRoomEntity>> localDataStoreProvider;

  private final Provider<WorkflowRemoteDataStore<WorkflowRoomEntity>> remoteDataStoreProvider;

  public WorkflowRoomModule_MembersInjector(
      Provider<WorkflowLocalDataStore<WorkflowRoomEntity>> localDataStoreProvider,
      Provider<WorkflowRemoteDataStore<WorkflowRoomEntity>> remoteDataStoreProvider) {
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  public static MembersInjector<WorkflowRoomModule> create(
      Provider<WorkflowLocalDataStore<WorkflowRoomEntity>> localDataStoreProvider,
      Provider<WorkflowRemoteDataStore<WorkflowRoomEntity>> remoteDataStoreProvider) {
    return new WorkflowRoomModule_MembersInjector(localDataStoreProvider, remoteDataStoreProvider);
  }

  @Override
  public void injectMembers(WorkflowRoomModule instance) {
    // The repository that the module builds is dropped here, since injectMembers returns nothing.
    injectProvideWorkflowRepository(instance, localDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  // The static form can be called without an injector instance. Unlike the factory's version, it
  // applies no null check to what the module returns.
  public static WorkflowRepository injectProvideWorkflowRepository(WorkflowRoomModule instance,
      WorkflowLocalDataStore<WorkflowRoomEntity> localDataStore,
      WorkflowRemoteDataStore<WorkflowRoomEntity> remoteDataStore) {
    return instance.provideWorkflowRepository(localDataStore, remoteDataStore);
  }
}
