/*
 * Creates UpdateWorkflowUseCase objects. Each get() fetches a WorkflowDomain from domainProvider
 * and passes it to newInstance, so every call builds a fresh use case; whether the domain is
 * shared depends on the provider.
 */
package com.syvavia.workflow.domain.flow.uc;

import com.syvavia.workflow.domain.flow.di.WorkflowDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateWorkflowUseCase_Factory implements Factory<UpdateWorkflowUseCase> {
  private final Provider<WorkflowDomain> domainProvider;

  public UpdateWorkflowUseCase_Factory(Provider<WorkflowDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public UpdateWorkflowUseCase get() {
    return newInstance(domainProvider.get());
  }

  public static UpdateWorkflowUseCase_Factory create(Provider<WorkflowDomain> domainProvider) {
    return new UpdateWorkflowUseCase_Factory(domainProvider);
  }

  /**
   * Lets a caller that already holds a domain skip the provider entirely.
   */
  public static UpdateWorkflowUseCase newInstance(WorkflowDomain domain) {
    return new UpdateWorkflowUseCase(domain);
  }
}
