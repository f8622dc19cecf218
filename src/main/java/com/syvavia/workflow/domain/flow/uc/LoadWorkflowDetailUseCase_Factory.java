/*
 * Creates LoadWorkflowDetailUseCase objects. Each get() asks domainProvider for a WorkflowDomain
 * and forwards it to newInstance, so every call yields a new use case; whether the domain behind
 * it is shared depends on the provider.
 */
package com.syvavia.workflow.domain.flow.uc;

import com.syvavia.workflow.domain.flow.di.WorkflowDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadWorkflowDetailUseCase_Factory implements Factory<LoadWorkflowDetailUseCase> {
  private final Provider<WorkflowDomain> domainProvider;

  public LoadWorkflowDetailUseCase_Factory(Provider<WorkflowDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public LoadWorkflowDetailUseCase get() {
    return newInstance(domainProvider.get());
  }

  public static LoadWorkflowDetailUseCase_Factory create(Provider<WorkflowDomain> domainProvider) {
    return new LoadWorkflowDetailUseCase_Factory(domainProvider);
  }

  /**
   * Lets a caller that already holds a WorkflowDomain construct the use case without a provider.
   */
  public static LoadWorkflowDetailUseCase newInstance(WorkflowDomain domain) {
    return new LoadWorkflowDetailUseCase(domain);
  }
}
