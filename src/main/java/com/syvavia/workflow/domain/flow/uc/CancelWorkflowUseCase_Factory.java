/*
 * Creates CancelWorkflowUseCase objects. Each get() asks domainProvider for a WorkflowDomain and
 * passes it to newInstance, so every call yields a new use case; whether the domain itself is
 * shared depends on the provider.
 */
package com.syvavia.workflow.domain.flow.uc;

import com.syvavia.workflow.domain.flow.di.WorkflowDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelWorkflowUseCase_Factory implements Factory<CancelWorkflowUseCase> {
  private final Provider<WorkflowDomain> domainProvider;

  public CancelWorkflowUseCase_Factory(Provider<WorkflowDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public CancelWorkflowUseCase get() {
    return newInstance(domainProvider.get());
  }

  public static CancelWorkflowUseCase_Factory create(Provider<WorkflowDomain> domainProvider) {
    return new CancelWorkflowUseCase_Factory(domainProvider);
  }

  /**
   * Lets a caller that already holds a domain bypass the provider.
   */
  public static CancelWorkflowUseCase newInstance(WorkflowDomain domain) {
    return new CancelWorkflowUseCase(domain);
  }
}
