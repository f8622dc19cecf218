/*
 * Produces GetWorkflowScheduleListUseCase objects. get() resolves a WorkflowScheduleDomain through
 * the stored provider and newInstance builds the use case around it; create() is a static
 * shorthand for the constructor.
 */
package com.syvavia.workflow.domain.schedule.uc;

import com.syvavia.workflow.domain.schedule.di.WorkflowScheduleDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWorkflowScheduleListUseCase_Factory implements Factory<GetWorkflowScheduleListUseCase> {
  private final Provider<WorkflowScheduleDomain> domainProvider;

  public GetWorkflowScheduleListUseCase_Factory(Provider<WorkflowScheduleDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public GetWorkflowScheduleListUseCase get() {
    // Each call returns a distinct use case and asks the provider again, so a provider that
    // returns new domains gives each use case its own.
    return newInstance(domainProvider.get());
  }

  public static GetWorkflowScheduleListUseCase_Factory create(
      Provider<WorkflowScheduleDomain> domainProvider) {
    return new GetWorkflowScheduleListUseCase_Factory(domainProvider);
  }

  public static GetWorkflowScheduleListUseCase newInstance(WorkflowScheduleDomain domain) {
    return new GetWorkflowScheduleListUseCase(domain);
  }
}
