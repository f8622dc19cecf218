/*
 * Builds UpdateWorkflowScheduleUseCase objects. get() asks the stored provider for a
 * WorkflowScheduleDomain and passes it through newInstance into the use case constructor. create()
 * and the constructor only record the provider.
 */
package com.syvavia.workflow.domain.schedule.uc;

import com.syvavia.workflow.domain.schedule.di.WorkflowScheduleDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateWorkflowScheduleUseCase_Factory implements Factory<UpdateWorkflowScheduleUseCase> {
  private final Provider<WorkflowScheduleDomain> domainProvider;

  public UpdateWorkflowScheduleUseCase_Factory(Provider<WorkflowScheduleDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public UpdateWorkflowScheduleUseCase get() {
    // Every call creates a new use case and re-queries the provider; nothing is held between
    // calls.
    return newInstance(domainProvider.get());
  }

  public static UpdateWorkflowScheduleUseCase_Factory create(
      Provider<WorkflowScheduleDomain> domainProvider) {
    return new UpdateWorkflowScheduleUseCase_Factory(domainProvider);
  }

  public static UpdateWorkflowScheduleUseCase newInstance(WorkflowScheduleDomain domain) {
    return new UpdateWorkflowScheduleUseCase(domain);
  }
}
