/*
 * Fills a WorkflowDirectoryRoomModule by calling its provideWorkflowDirectoryRepository method
 * with three dependencies. The injector keeps three providers, for the directory local store, the
 * contact local store and the directory remote store. injectMembers asks each provider for a value
 * on every call, in that order, and passes them to a static helper. The helper forwards them to
 * the module and returns the repository the module builds, which injectMembers does not keep.
 */
package com.syvavia.workflow.model.directorygroup;

import com.syvavia.workflow.model.contact.api.WorkflowContactLocalDataStore;
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomEntity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkflowDirectoryRoomModule_MembersInjector implements MembersInjector<WorkflowDirectoryRoomModule> {
  private final Provider<WorkflowDirectoryLocalDataStore<WorkflowDirectoryRoomEntity>> localDataStoreDirectoryProvider;

  private final Provider<WorkflowContactLocalDataStore<WorkflowContactRoomEntity>> localDataStoreContactProvider;

  private final Provider<WorkflowDirectoryRemoteDataStore<WorkflowDirectoryRoomEntity>> remoteDataStoreProvider;

  public WorkflowDirectoryRoomModule_MembersInjector(
      Provider<WorkflowDirectoryLocalDataStore<WorkflowDirectoryRoomEntity>> localDataStoreDirectoryProvider,
      Provider<WorkflowContactLocalDataStore<WorkflowContactRoomEntity>> localDataStoreContactProvider,
      Provider<WorkflowDirectoryRemoteDataStore<WorkflowDirectoryRoomEntity>> remoteDataStoreProvider) {
    this.localDataStoreDirectoryProvider = localDataStoreDirectoryProvider;
    this.localDataStoreContactProvider = localDataStoreContactProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  /**
   * Static factory that only wraps the three providers; no provider is called until injectMembers
   * runs.
   */
  public static MembersInjector<WorkflowDirectoryRoomModule> create(
      Provider<WorkflowDirectoryLocalDataStore<WorkflowDirectoryRoomEntity>> localDataStoreDirectoryProvider,
      Provider<WorkflowContactLocalDataStore<WorkflowContactRoomEntity>> localDataStoreContactProvider,
      Provider<WorkflowDirectoryRemoteDataStore<WorkflowDirectoryRoomEntity>> remoteDataStoreProvider) {
    return new WorkflowDirectoryRoomModule_MembersInjector(localDataStoreDirectoryProvider, localDataStoreContactProvider, remoteDataStoreProvider);
  }

  @Override
  public void injectMembers(WorkflowDirectoryRoomModule instance) {
    // Each call fetches fresh values from the providers, so whether instances are shared depends
    // on how those providers are scoped.
    injectProvideWorkflowDirectoryRepository(instance, localDataStoreDirectoryProvider.get(), localDataStoreContactProvider.get(), remoteDataStoreProvider.get());
  }

  /**
   * Static so callers holding the values directly can skip the providers; unlike the factory path,
   * the result is not null-checked here.
   */
  public static WorkflowDirectoryRepository injectProvideWorkflowDirectoryRepository(
      WorkflowDirectoryRoomModule instance,
      WorkflowDirectoryLocalDataStore<WorkflowDirectoryRoomEntity> localDataStoreDirectory,
      WorkflowContactLocalDataStore<WorkflowContactRoomEntity> localDataStoreContact,
      WorkflowDirectoryRemoteDataStore<WorkflowDirectoryRoomEntity> remoteDataStore) {
    return instance.provideWorkflowDirectoryRepository(localDataStoreDirectory, localDataStoreContact, remoteDataStore);
  }
}
