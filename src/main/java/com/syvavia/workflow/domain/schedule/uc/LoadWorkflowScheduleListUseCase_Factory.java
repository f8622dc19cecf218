/*
 * Makes LoadWorkflowScheduleListUseCase objects. Each get() obtains a WorkflowScheduleDomain from
 * the stored provider and hands it to newInstance, which calls the constructor. create() simply
 * wraps a provider in a factory.
 */
package com.syvavia.workflow.domain.schedule.uc;

import com.syvavia.workflow.domain.schedule.di.WorkflowScheduleDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadWorkflowScheduleListUseCase_Factory implements Factory<LoadWorkflowScheduleListUseCase> {
  private final Provider<WorkflowScheduleDomain> domainProvider;

  public LoadWorkflowScheduleListUseCase_Factory(Provider<WorkflowScheduleDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public LoadWorkflowScheduleListUseCase get() {
    // Resolving the domain at call time rather than at construction lets the factory exist before
    // any domain does.
    return newInstance(domainProvider.get());
  }

  public static LoadWorkflowScheduleListUseCase_Factory create(
      Provider<WorkflowScheduleDomain> domainProvider) {
    return new LoadWorkflowScheduleListUseCase_Factory(domainProvider);
  }

  public static LoadWorkflowScheduleListUseCase newInstance(WorkflowScheduleDomain domain) {
    return new LoadWorkflowScheduleListUseCase(domain);
  }
}
