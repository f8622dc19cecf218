/*
 * Supplies CreateWorkflowScheduleUseCase objects on request. Each get() asks the held provider for
 * a WorkflowScheduleDomain and hands it to newInstance, which calls the use case constructor.
 * create() wraps a provider in a new factory.
 */
package com.syvavia.workflow.domain.schedule.uc;

import com.syvavia.workflow.domain.schedule.di.WorkflowScheduleDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateWorkflowScheduleUseCase_Factory implements Factory<CreateWorkflowScheduleUseCase> {
  private final Provider<WorkflowScheduleDomain> domainProvider;

  public CreateWorkflowScheduleUseCase_Factory(Provider<WorkflowScheduleDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public CreateWorkflowScheduleUseCase get() {
    // The domain is fetched again on every call, so whether separate use cases share one domain
    // depends on how the provider is scoped.
    return newInstance(domainProvider.get());
  }

  public static CreateWorkflowScheduleUseCase_Factory create(
      Provider<WorkflowScheduleDomain> domainProvider) {
    return new CreateWorkflowScheduleUseCase_Factory(domainProvider);
  }

  public static CreateWorkflowScheduleUseCase newInstance(WorkflowScheduleDomain domain) {
    return new CreateWorkflowScheduleUseCase(domain);
  }
}
