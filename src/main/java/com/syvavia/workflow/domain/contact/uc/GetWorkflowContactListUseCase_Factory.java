/*
 * Produces a GetWorkflowContactListUseCase per get call from a domain pulled through the provider
 * when requested. create and the constructor just hold the provider; newInstance builds the use
 * case around a domain the caller supplies.
 */
package com.syvavia.workflow.domain.contact.uc;

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWorkflowContactListUseCase_Factory implements Factory<GetWorkflowContactListUseCase> {
  private final Provider<WorkflowContactDomain> domainProvider;

  public GetWorkflowContactListUseCase_Factory(Provider<WorkflowContactDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public GetWorkflowContactListUseCase get() {
    // Nothing is cached, so each call returns a fresh use case.
    return newInstance(domainProvider.get());
  }

  public static GetWorkflowContactListUseCase_Factory create(
      Provider<WorkflowContactDomain> domainProvider) {
    return new GetWorkflowContactListUseCase_Factory(domainProvider);
  }

  public static GetWorkflowContactListUseCase newInstance(WorkflowContactDomain domain) {
    return new GetWorkflowContactListUseCase(domain);
  }
}
