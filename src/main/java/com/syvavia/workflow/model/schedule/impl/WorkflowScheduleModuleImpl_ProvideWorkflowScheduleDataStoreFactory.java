/*
 * Supplies the WorkflowScheduleLocalDataStore created by
 * WorkflowScheduleModuleImpl.provideWorkflowScheduleDataStore, through Dagger's Factory interface.
 * get() passes the stored module to the static method, which calls the module and rejects a null
 * result.
 */
package com.syvavia.workflow.model.schedule.impl;

import com.syvavia.workflow.model.schedule.api.WorkflowScheduleLocalDataStore;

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
public final class WorkflowScheduleModuleImpl_ProvideWorkflowScheduleDataStoreFactory implements Factory<WorkflowScheduleLocalDataStore> {
  private final WorkflowScheduleModuleImpl module;

  public WorkflowScheduleModuleImpl_ProvideWorkflowScheduleDataStoreFactory(
      WorkflowScheduleModuleImpl module) {
    this.module = module;
  }

  @Override
  public WorkflowScheduleLocalDataStore get() {
    return provideWorkflowScheduleDataStore(module);
  }

  public static WorkflowScheduleModuleImpl_ProvideWorkflowScheduleDataStoreFactory create(
      WorkflowScheduleModuleImpl module) {
    return new WorkflowScheduleModuleImpl_ProvideWorkflowScheduleDataStoreFactory(module);
  }

  public static WorkflowScheduleLocalDataStore provideWorkflowScheduleDataStore(
      WorkflowScheduleModuleImpl instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never returns null. Nothing is cached here, so each get() calls the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkflowScheduleDataStore());
  }
}
