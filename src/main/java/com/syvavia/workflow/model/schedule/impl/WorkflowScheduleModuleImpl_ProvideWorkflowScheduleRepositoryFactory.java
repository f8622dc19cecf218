/*
 * Builds the WorkflowScheduleRepository through Dagger's Factory interface by passing a local data
 * store and a remote data store to WorkflowScheduleModuleImpl.provideWorkflowScheduleRepository.
 * The module is held directly, while the two stores are held as Providers and are resolved only
 * when get() runs. get() fetches one value from each provider and passes all three to the static
 * method, which rejects a null repository.
 */
package com.syvavia.workflow.model.schedule.impl;

import com.syvavia.workflow.model.schedule.api.WorkflowScheduleLocalDataStore;
import com.syvavia.workflow.model.schedule.api.WorkflowScheduleRemoteDataStore;
import com.syvavia.workflow.model.schedule.api.WorkflowScheduleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkflowScheduleModuleImpl_ProvideWorkflowScheduleRepositoryFactory implements Factory<WorkflowScheduleRepository> {
  private final WorkflowScheduleModuleImpl module;

  private final Provider<WorkflowScheduleLocalDataStore> localDataStoreProvider;

  private final Provider<WorkflowScheduleRemoteDataStore> remoteDataStoreProvider;

  public WorkflowScheduleModuleImpl_ProvideWorkflowScheduleRepositoryFactory(
      WorkflowScheduleModuleImpl module,
      Provider<WorkflowScheduleLocalDataStore> localDataStoreProvider,
      Provider<WorkflowScheduleRemoteDataStore> remoteDataStoreProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public WorkflowScheduleRepository get() {
    // Both providers are asked for a value on every get(), before the module method runs. If
    // either provider throws, the module is never called.
    return provideWorkflowScheduleRepository(module, localDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static WorkflowScheduleModuleImpl_ProvideWorkflowScheduleRepositoryFactory create(
      WorkflowScheduleModuleImpl module,
      Provider<WorkflowScheduleLocalDataStore> localDataStoreProvider,
      Provider<WorkflowScheduleRemoteDataStore> remoteDataStoreProvider) {
    // Takes the same three arguments as the constructor, in the same order.
    return new WorkflowScheduleModuleImpl_ProvideWorkflowScheduleRepositoryFactory(module, localDataStoreProvider, remoteDataStoreProvider);
  }

  public static WorkflowScheduleRepository provideWorkflowScheduleRepository(
      WorkflowScheduleModuleImpl instance, WorkflowScheduleLocalDataStore localDataStore,
      WorkflowScheduleRemoteDataStore remoteDataStore) {
    // Throws a NullPointerException when the module returns null, instead of passing null on to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkflowScheduleRepository(localDataStore, remoteDataStore));
  }
}
