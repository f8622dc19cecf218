/*
 * Creates GetWorkflowUseCase objects. Each get() requests a WorkflowDomain from domainProvider and
 * passes it to newInstance, so every call builds a new use case; whether the underlying domain is
 * shared depends on the provider.
 */
package com.syvavia.workflow.domain.flow.uc;

import com.syvavia.workflow.domain.flow.di.WorkflowDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWorkflowUseCase_Factory implements Factory<GetWorkflowUseCase> {
  private final Provider<WorkflowDomain> domainProvider;

  public GetWorkflowUseCase_Factory(Provider<WorkflowDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public GetWorkflowUseCase get() {
    return newInstance(domainProvider.get());
  }

  public static GetWorkflowUseCase_Factory create(Provider<WorkflowDomain> domainProvider) {
    return new GetWorkflowUseCase_Factory(domainProvider);
  }

  /**
   * Lets a caller that already holds a domain skip the provider.
   */
  public static GetWorkflowUseCase newInstance(WorkflowDomain domain) {
    return new GetWorkflowUseCase(domain);
  }
}
