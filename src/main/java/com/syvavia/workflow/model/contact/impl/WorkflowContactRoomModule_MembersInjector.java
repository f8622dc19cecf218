/*
 * Injects a WorkflowContactRoomModule by calling its provideWorkflowContactRepository method with
 * a local and a remote contact data store. The two providers are stored when the injector is built
 * and are read only inside injectMembers, once each per call. The repository the module returns is
 * not kept by the injector.
 */
package com.syvavia.workflow.model.contact.impl;

import com.syvavia.workflow.model.contact.api.WorkflowContactLocalDataStore;
import com.syvavia.workflow.model.contact.api.WorkflowContactRemoteDataStore;
import com.syvavia.workflow.model.contact.api.WorkflowContactRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkflowContactRoomModule_MembersInjector
    implements MembersInjector<WorkflowContactRoomModule> {
  private final Provider<WorkflowContactLocalDataStore<WorkflowContactRoomEntity>>
      localDataStoreProvider;

  private final Provider<WorkflowContactRemoteDataStore<WorkflowContactRoomEntity>>
      remoteDataStoreProvider;

  public WorkflowContactRoomModule_MembersInjector(
      Provider<WorkflowContactLocalDataStore<WorkflowContactRoomEntity>> localDataStoreProvider,
      Provider<WorkflowContactRemoteDataStore<WorkflowContactRoomEntity>> remoteDataStoreProvider) {
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  public static MembersInjector<WorkflowContactRoomModule> create(
      Provider<WorkflowContactLocalDataStore<WorkflowContactRoomEntity>> localDataStoreProvider,
      Provider<WorkflowContactRemoteDataStore<WorkflowContactRoomEntity>>
          remoteDataStoreProvider) {
    return new WorkflowContactRoomModule_MembersInjector(
        localDataStoreProvider, remoteDataStoreProvider);
  }

  @Override
  public void injectMembers(WorkflowContactRoomModule instance) {
    // Local is read before remote, matching the parameter order of the module method. The
    // repository returned here is dropped.
    injectProvideWorkflowContactRepository(
        instance, localDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  /**
   * Static form of the same call, for callers that already hold both stores. Unlike the factory
   * path, it applies no null check to the module's result.
   */
  public static WorkflowContactRepository injectProvideWorkflowContactRepository(
      WorkflowContactRoomModule instance,
      WorkflowContactLocalDataStore<WorkflowContactRoomEntity> localDataStore,
      WorkflowContactRemoteDataStore<WorkflowContactRoomEntity> remoteDataStore) {
    return instance.provideWorkflowContactRepository(localDataStore, remoteDataStore);
  }
}
