/*
 * Produces a GetSelectedWorkflowContactByIdsUseCase per get call from a domain fetched through the
 * provider at request time. create and the constructor merely store the provider, so building the
 * factory touches no domain; newInstance wraps an existing domain without any provider.
 */
package com.syvavia.workflow.domain.contact.uc;

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedWorkflowContactByIdsUseCase_Factory implements Factory<GetSelectedWorkflowContactByIdsUseCase> {
  private final Provider<WorkflowContactDomain> domainProvider;

  public GetSelectedWorkflowContactByIdsUseCase_Factory(
      Provider<WorkflowContactDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public GetSelectedWorkflowContactByIdsUseCase get() {
    // A new use case is created on every call; nothing is cached in this factory.
    return newInstance(domainProvider.get());
  }

  public static GetSelectedWorkflowContactByIdsUseCase_Factory create(
      Provider<WorkflowContactDomain> domainProvider) {
    return new GetSelectedWorkflowContactByIdsUseCase_Factory(domainProvider);
  }

  public static GetSelectedWorkflowContactByIdsUseCase newInstance(WorkflowContactDomain domain) {
    return new GetSelectedWorkflowContactByIdsUseCase(domain);
  }
}
