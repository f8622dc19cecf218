/*
 * Creates GetListWorkflowUseCase objects. Each get() pulls a WorkflowDomain from domainProvider
 * and hands it to newInstance, so every call produces a separate use case; whether the domain is
 * shared rests with the provider.
 */
package com.syvavia.workflow.domain.flow.uc;

import com.syvavia.workflow.domain.flow.di.WorkflowDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetListWorkflowUseCase_Factory implements Factory<GetListWorkflowUseCase> {
  private final Provider<WorkflowDomain> domainProvider;

  public GetListWorkflowUseCase_Factory(Provider<WorkflowDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public GetListWorkflowUseCase get() {
    return newInstance(domainProvider.get());
  }

  public static GetListWorkflowUseCase_Factory create(Provider<WorkflowDomain> domainProvider) {
    return new GetListWorkflowUseCase_Factory(domainProvider);
  }

  /**
   * Lets a caller pass a domain directly, without going through domainProvider.
   */
  public static GetListWorkflowUseCase newInstance(WorkflowDomain domain) {
    return new GetListWorkflowUseCase(domain);
  }
}
