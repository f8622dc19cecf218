/*
 * Creates InsertWorkflowUseCase objects. Each get() obtains a WorkflowDomain from domainProvider
 * and wraps it through newInstance, so every call returns a distinct use case; the provider alone
 * decides whether the domain is shared.
 */
package com.syvavia.workflow.domain.flow.uc;

import com.syvavia.workflow.domain.flow.di.WorkflowDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertWorkflowUseCase_Factory implements Factory<InsertWorkflowUseCase> {
  private final Provider<WorkflowDomain> domainProvider;

  public InsertWorkflowUseCase_Factory(Provider<WorkflowDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public InsertWorkflowUseCase get() {
    return newInstance(domainProvider.get());
  }

  public static InsertWorkflowUseCase_Factory create(Provider<WorkflowDomain> domainProvider) {
    return new InsertWorkflowUseCase_Factory(domainProvider);
  }

  /**
   * Lets a caller build the use case from a domain it already holds.
   */
  public static InsertWorkflowUseCase newInstance(WorkflowDomain domain) {
    return new InsertWorkflowUseCase(domain);
  }
}
