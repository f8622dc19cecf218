/*
 * Supplies LoadWorkflowScheduleListFirstPageUseCase objects. The factory stores a
 * WorkflowScheduleDomain provider; each get() resolves a domain from it and passes it to
 * newInstance, which runs the use case constructor. The static newInstance lets callers skip the
 * provider when they already hold a domain.
 */
package com.syvavia.workflow.domain.schedule.uc;

import com.syvavia.workflow.domain.schedule.di.WorkflowScheduleDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadWorkflowScheduleListFirstPageUseCase_Factory implements Factory<LoadWorkflowScheduleListFirstPageUseCase> {
  private final Provider<WorkflowScheduleDomain> domainProvider;

  public LoadWorkflowScheduleListFirstPageUseCase_Factory(
      Provider<WorkflowScheduleDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public LoadWorkflowScheduleListFirstPageUseCase get() {
    // The provider is consulted on each call, and no result is cached, so repeated calls build
    // separate use cases.
    return newInstance(domainProvider.get());
  }

  public static LoadWorkflowScheduleListFirstPageUseCase_Factory create(
      Provider<WorkflowScheduleDomain> domainProvider) {
    return new LoadWorkflowScheduleListFirstPageUseCase_Factory(domainProvider);
  }

  public static LoadWorkflowScheduleListFirstPageUseCase newInstance(
      WorkflowScheduleDomain domain) {
    return new LoadWorkflowScheduleListFirstPageUseCase(domain);
  }
}
