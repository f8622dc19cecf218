/*
 * Creates MarkReadDetailWorkflowUseCase objects. Each get() requests a WorkflowDomain from
 * domainProvider and hands it to newInstance, so every call returns a new use case; whether those
 * use cases share one domain depends on what the provider returns.
 */
package com.syvavia.workflow.domain.flow.uc;

import com.syvavia.workflow.domain.flow.di.WorkflowDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkReadDetailWorkflowUseCase_Factory implements Factory<MarkReadDetailWorkflowUseCase> {
  private final Provider<WorkflowDomain> domainProvider;

  public MarkReadDetailWorkflowUseCase_Factory(Provider<WorkflowDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public MarkReadDetailWorkflowUseCase get() {
    return newInstance(domainProvider.get());
  }

  public static MarkReadDetailWorkflowUseCase_Factory create(
      Provider<WorkflowDomain> domainProvider) {
    return new MarkReadDetailWorkflowUseCase_Factory(domainProvider);
  }

  /**
   * Lets a caller that already holds a WorkflowDomain build the use case without a provider.
   */
  public static MarkReadDetailWorkflowUseCase newInstance(WorkflowDomain domain) {
    return new MarkReadDetailWorkflowUseCase(domain);
  }
}
