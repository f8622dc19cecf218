/*
 * Creates ResponseWorkflowUseCase objects. Each get() pulls a WorkflowDomain from domainProvider
 * and wraps it through newInstance, so every call produces a distinct use case; whether the domain
 * is shared is up to the provider.
 */
package com.syvavia.workflow.domain.flow.uc;

import com.syvavia.workflow.domain.flow.di.WorkflowDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseWorkflowUseCase_Factory implements Factory<ResponseWorkflowUseCase> {
  private final Provider<WorkflowDomain> domainProvider;

  public ResponseWorkflowUseCase_Factory(Provider<WorkflowDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public ResponseWorkflowUseCase get() {
    return newInstance(domainProvider.get());
  }

  public static ResponseWorkflowUseCase_Factory create(Provider<WorkflowDomain> domainProvider) {
    return new ResponseWorkflowUseCase_Factory(domainProvider);
  }

  /**
   * Lets a caller holding a domain build the use case directly, bypassing domainProvider.
   */
  public static ResponseWorkflowUseCase newInstance(WorkflowDomain domain) {
    return new ResponseWorkflowUseCase(domain);
  }
}
