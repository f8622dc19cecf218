/*
 * Creates DeleteWorkflowScheduleUseCase objects by resolving a WorkflowScheduleDomain from its
 * provider at each get() and passing it to the constructor through newInstance. create() and the
 * public constructor both just store the provider.
 */
package com.syvavia.workflow.domain.schedule.uc;

import com.syvavia.workflow.domain.schedule.di.WorkflowScheduleDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteWorkflowScheduleUseCase_Factory implements Factory<DeleteWorkflowScheduleUseCase> {
  private final Provider<WorkflowScheduleDomain> domainProvider;

  public DeleteWorkflowScheduleUseCase_Factory(Provider<WorkflowScheduleDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public DeleteWorkflowScheduleUseCase get() {
    // A new use case comes back on every call; reuse, if any, is up to whoever holds this factory.
    return newInstance(domainProvider.get());
  }

  public static DeleteWorkflowScheduleUseCase_Factory create(
      Provider<WorkflowScheduleDomain> domainProvider) {
    return new DeleteWorkflowScheduleUseCase_Factory(domainProvider);
  }

  public static DeleteWorkflowScheduleUseCase newInstance(WorkflowScheduleDomain domain) {
    return new DeleteWorkflowScheduleUseCase(domain);
  }
}
