/*
 * Builds the contact repository on demand from the module plus two providers for the local and
 * remote stores. Construction only stores the three references. Each get resolves both providers
 * and passes the stores, with the module, to the static helper, which calls
 * provideWorkflowContactRepository and rejects a null result. Nothing is cached here, so every get
 * yields whatever the module builds for that call.
 */
package com.syvavia.workflow.model.contact.impl;

import com.syvavia.workflow.model.contact.api.WorkflowContactLocalDataStore;
import com.syvavia.workflow.model.contact.api.WorkflowContactRemoteDataStore;
import com.syvavia.workflow.model.contact.api.WorkflowContactRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkflowContactRoomModule_ProvideWorkflowContactRepositoryFactory
    implements Factory<WorkflowContactRepository> {
  private final WorkflowContactRoomModule module;

  private final Provider<WorkflowContactLocalDataStore<WorkflowContactRoomEntity>>
      localDataStoreProvider;

  private final Provider<WorkflowContactRemoteDataStore<WorkflowContactRoomEntity>>
      remoteDataStoreProvider;

  public WorkflowContactRoomModule_ProvideWorkflowContactRepositoryFactory(
      WorkflowContactRoomModule module,
      Provider<WorkflowContactLocalDataStore<WorkflowContactRoomEntity>> localDataStoreProvider,
      Provider<WorkflowContactRemoteDataStore<WorkflowContactRoomEntity>>
          remoteDataStoreProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public WorkflowContactRepository get() {
    // Both providers are queried on every call, local first. Two get calls therefore build two
    // repositories unless the providers or the module reuse instances.
    return provideWorkflowContactRepository(
        module, localDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static WorkflowContactRoomModule_ProvideWorkflowContactRepositoryFactory create(
      WorkflowContactRoomModule module,
      Provider<WorkflowContactLocalDataStore<WorkflowContactRoomEntity>> localDataStoreProvider,
      Provider<WorkflowContactRemoteDataStore<WorkflowContactRoomEntity>>
          remoteDataStoreProvider) {
    return new WorkflowContactRoomModule_ProvideWorkflowContactRepositoryFactory(
        module, localDataStoreProvider, remoteDataStoreProvider);
  }

  /**
   * Static so it can be called with stores obtained some other way. checkNotNullFromProvides turns
   * a null repository from the module into an exception.
   */
  public static WorkflowContactRepository provideWorkflowContactRepository(
      WorkflowContactRoomModule instance,
      WorkflowContactLocalDataStore<WorkflowContactRoomEntity> localDataStore,
      WorkflowContactRemoteDataStore<WorkflowContactRoomEntity> remoteDataStore) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideWorkflowContactRepository(localDataStore, remoteDataStore));
  }
}
