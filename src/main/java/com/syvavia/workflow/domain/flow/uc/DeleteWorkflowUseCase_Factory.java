/*
 * Creates DeleteWorkflowUseCase objects. Each get() fetches a WorkflowDomain from domainProvider
 * and wraps it through newInstance, so every call returns a fresh use case; whether callers share
 * one domain is decided by the provider.
 */
package com.syvavia.workflow.domain.flow.uc;

import com.syvavia.workflow.domain.flow.di.WorkflowDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteWorkflowUseCase_Factory implements Factory<DeleteWorkflowUseCase> {
  private final Provider<WorkflowDomain> domainProvider;

  public DeleteWorkflowUseCase_Factory(Provider<WorkflowDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public DeleteWorkflowUseCase get() {
    return newInstance(domainProvider.get());
  }

  public static DeleteWorkflowUseCase_Factory create(Provider<WorkflowDomain> domainProvider) {
    return new DeleteWorkflowUseCase_Factory(domainProvider);
  }

  /**
   * Lets a caller build the use case directly from a domain it already holds.
   */
  public static DeleteWorkflowUseCase newInstance(WorkflowDomain domain) {
    return new DeleteWorkflowUseCase(domain);
  }
}
