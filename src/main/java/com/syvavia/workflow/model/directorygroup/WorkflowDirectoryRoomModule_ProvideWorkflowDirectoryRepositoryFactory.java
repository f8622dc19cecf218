/*
 * Builds the WorkflowDirectoryRepository from the module and three providers, for the directory
 * local store, the contact local store and the directory remote store. The constructor only stores
 * these; nothing is resolved until get() runs. Each get() pulls one value from each provider in
 * that fixed order and hands them to the module's provideWorkflowDirectoryRepository. A new
 * repository is requested on every call, so any reuse depends on how this factory is scoped.
 */
package com.syvavia.workflow.model.directorygroup;

import com.syvavia.workflow.model.contact.api.WorkflowContactLocalDataStore;
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkflowDirectoryRoomModule_ProvideWorkflowDirectoryRepositoryFactory implements Factory<WorkflowDirectoryRepository> {
  private final WorkflowDirectoryRoomModule module;

  private final Provider<WorkflowDirectoryLocalDataStore<WorkflowDirectoryRoomEntity>> localDataStoreDirectoryProvider;

  private final Provider<WorkflowContactLocalDataStore<WorkflowContactRoomEntity>> localDataStoreContactProvider;

  private final Provider<WorkflowDirectoryRemoteDataStore<WorkflowDirectoryRoomEntity>> remoteDataStoreProvider;

  /**
   * Holding providers instead of values delays creating the data stores until a repository is
   * actually requested.
   */
  public WorkflowDirectoryRoomModule_ProvideWorkflowDirectoryRepositoryFactory(
      WorkflowDirectoryRoomModule module,
      Provider<WorkflowDirectoryLocalDataStore<WorkflowDirectoryRoomEntity>> localDataStoreDirectoryProvider,
      Provider<WorkflowContactLocalDataStore<WorkflowContactRoomEntity>> localDataStoreContactProvider,
      Provider<WorkflowDirectoryRemoteDataStore<WorkflowDirectoryRoomEntity>> remoteDataStoreProvider) {
    this.module = module;
    this.localDataStoreDirectoryProvider = localDataStoreDirectoryProvider;
    this.localDataStoreContactProvider = localDataStoreContactProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public WorkflowDirectoryRepository get() {
    // The providers are evaluated left to right, so a failure in the directory local provider
    // stops the contact and remote providers from being called.
    return provideWorkflowDirectoryRepository(module, localDataStoreDirectoryProvider.get(), localDataStoreContactProvider.get(), remoteDataStoreProvider.get());
  }

  public static WorkflowDirectoryRoomModule_ProvideWorkflowDirectoryRepositoryFactory create(
      WorkflowDirectoryRoomModule module,
      Provider<WorkflowDirectoryLocalDataStore<WorkflowDirectoryRoomEntity>> localDataStoreDirectoryProvider,
      Provider<WorkflowContactLocalDataStore<WorkflowContactRoomEntity>> localDataStoreContactProvider,
      Provider<WorkflowDirectoryRemoteDataStore<WorkflowDirectoryRoomEntity>> remoteDataStoreProvider) {
    return new WorkflowDirectoryRoomModule_ProvideWorkflowDirectoryRepositoryFactory(module, localDataStoreDirectoryProvider, localDataStoreContactProvider, remoteDataStoreProvider);
  }

  public static WorkflowDirectoryRepository provideWorkflowDirectoryRepository(
      WorkflowDirectoryRoomModule instance,
      WorkflowDirectoryLocalDataStore<WorkflowDirectoryRoomEntity> localDataStoreDirectory,
      WorkflowContactLocalDataStore<WorkflowContactRoomEntity> localDataStoreContact,
      WorkflowDirectoryRemoteDataStore<WorkflowDirectoryRoomEntity> remoteDataStore) {
    // Unlike the members injector path, this path rejects a null repository from the module with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkflowDirectoryRepository(localDataStoreDirectory, localDataStoreContact, remoteDataStore));
  }
}
