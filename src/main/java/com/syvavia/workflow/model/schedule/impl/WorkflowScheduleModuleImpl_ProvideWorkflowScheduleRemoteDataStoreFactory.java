/*
 * Supplies the WorkflowScheduleRemoteDataStore created by
 * WorkflowScheduleModuleImpl.provideWorkflowScheduleRemoteDataStore, through Dagger's Factory
 * interface. get() passes the stored module to the static method, which calls the module and
 * rejects a null result.
 */
package com.syvavia.workflow.model.schedule.impl;

import com.syvavia.workflow.model.schedule.api.WorkflowScheduleRemoteDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkflowScheduleModuleImpl_ProvideWorkflowScheduleRemoteDataStoreFactory implements Factory<WorkflowScheduleRemoteDataStore> {
  private final WorkflowScheduleModuleImpl module;

  public WorkflowScheduleModuleImpl_ProvideWorkflowScheduleRemoteDataStoreFactory(
      WorkflowScheduleModuleImpl module) {
    this.module = module;
  }

  @Override
  public WorkflowScheduleRemoteDataStore get() {
    return provideWorkflowScheduleRemoteDataStore(module);
  }

  public static WorkflowScheduleModuleImpl_ProvideWorkflowScheduleRemoteDataStoreFactory create(
      WorkflowScheduleModuleImpl module) {
    return new WorkflowScheduleModuleImpl_ProvideWorkflowScheduleRemoteDataStoreFactory(module);
  }

  public static WorkflowScheduleRemoteDataStore provideWorkflowScheduleRemoteDataStore(
      WorkflowScheduleModuleImpl instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never returns null. Nothing is cached here, so every get() calls the module once more.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkflowScheduleRemoteDataStore());
  }
}
