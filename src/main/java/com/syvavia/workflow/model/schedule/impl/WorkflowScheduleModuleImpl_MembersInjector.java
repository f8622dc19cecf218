/*
 * Injects a WorkflowScheduleModuleImpl by calling its provideWorkflowScheduleRepository method
 * with a local data store and a remote data store, taken from the two providers given at
 * construction. injectMembers pulls one value from each provider per call and passes them to the
 * static helper, which callers can also use directly with explicit arguments.
 */
package com.syvavia.workflow.model.schedule.impl;

import com.syvavia.workflow.model.schedule.api.WorkflowScheduleLocalDataStore;
import com.syvavia.workflow.model.schedule.api.WorkflowScheduleRemoteDataStore;
import com.syvavia.workflow.model.schedule.api.WorkflowScheduleRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkflowScheduleModuleImpl_MembersInjector implements MembersInjector<WorkflowScheduleModuleImpl> {
  private final Provider<WorkflowScheduleLocalDataStore> localDataStoreProvider;

  private final Provider<WorkflowScheduleRemoteDataStore> remoteDataStoreProvider;

  public WorkflowScheduleModuleImpl_MembersInjector(
      Provider<WorkflowScheduleLocalDataStore> localDataStoreProvider,
      Provider<WorkflowScheduleRemoteDataStore> remoteDataStoreProvider) {
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  // A static counterpart of the constructor that takes the providers in the same order.
  public static MembersInjector<WorkflowScheduleModuleImpl> create(
      Provider<WorkflowScheduleLocalDataStore> localDataStoreProvider,
      Provider<WorkflowScheduleRemoteDataStore> remoteDataStoreProvider) {
    return new WorkflowScheduleModuleImpl_MembersInjector(localDataStoreProvider, remoteDataStoreProvider);
  }

  @Override
  public void injectMembers(WorkflowScheduleModuleImpl instance) {
    // The repository returned by the module method is discarded here; only the call on the
    // instance takes effect.
    injectProvideWorkflowScheduleRepository(instance, localDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  // Returns whatever the module method returns, with no null check.
  public static WorkflowScheduleRepository injectProvideWorkflowScheduleRepository(
      WorkflowScheduleModuleImpl instance, WorkflowScheduleLocalDataStore localDataStore,
      WorkflowScheduleRemoteDataStore remoteDataStore) {
    return instance.provideWorkflowScheduleRepository(localDataStore, remoteDataStore);
  }
}
