/*
 * Builds GetWorkflowScheduleByIdUseCase objects. The factory keeps only a provider; get() resolves
 * a WorkflowScheduleDomain from it and newInstance passes that domain into the use case
 * constructor.
 */
package com.syvavia.workflow.domain.schedule.uc;

import com.syvavia.workflow.domain.schedule.di.WorkflowScheduleDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWorkflowScheduleByIdUseCase_Factory implements Factory<GetWorkflowScheduleByIdUseCase> {
  private final Provider<WorkflowScheduleDomain> domainProvider;

  public GetWorkflowScheduleByIdUseCase_Factory(Provider<WorkflowScheduleDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public GetWorkflowScheduleByIdUseCase get() {
    // The provider is queried lazily here rather than in the constructor, so the domain need not
    // exist until the first use case is requested.
    return newInstance(domainProvider.get());
  }

  public static GetWorkflowScheduleByIdUseCase_Factory create(
      Provider<WorkflowScheduleDomain> domainProvider) {
    return new GetWorkflowScheduleByIdUseCase_Factory(domainProvider);
  }

  public static GetWorkflowScheduleByIdUseCase newInstance(WorkflowScheduleDomain domain) {
    return new GetWorkflowScheduleByIdUseCase(domain);
  }
}
