/*
 * Supplies DeleteWorkflowScheduleByIdUseCase objects. get() pulls a WorkflowScheduleDomain from
 * the stored provider and forwards it to the static newInstance, which calls the constructor. The
 * static newInstance can also be called directly when a domain is already at hand.
 */
package com.syvavia.workflow.domain.schedule.uc;

import com.syvavia.workflow.domain.schedule.di.WorkflowScheduleDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteWorkflowScheduleByIdUseCase_Factory implements Factory<DeleteWorkflowScheduleByIdUseCase> {
  private final Provider<WorkflowScheduleDomain> domainProvider;

  public DeleteWorkflowScheduleByIdUseCase_Factory(Provider<WorkflowScheduleDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public DeleteWorkflowScheduleByIdUseCase get() {
    // No instance is cached here, so each call yields a new use case.
    return newInstance(domainProvider.get());
  }

  public static DeleteWorkflowScheduleByIdUseCase_Factory create(
      Provider<WorkflowScheduleDomain> domainProvider) {
    return new DeleteWorkflowScheduleByIdUseCase_Factory(domainProvider);
  }

  public static DeleteWorkflowScheduleByIdUseCase newInstance(WorkflowScheduleDomain domain) {
    return new DeleteWorkflowScheduleByIdUseCase(domain);
  }
}
