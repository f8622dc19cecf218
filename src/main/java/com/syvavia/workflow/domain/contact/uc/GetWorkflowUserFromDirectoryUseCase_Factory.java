/*
 * Produces a GetWorkflowUserFromDirectoryUseCase each time get runs, wrapping a domain taken from
 * the provider at request time. The constructor and create only keep the provider; newInstance
 * performs the construction for an already available domain.
 */
package com.syvavia.workflow.domain.contact.uc;

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWorkflowUserFromDirectoryUseCase_Factory implements Factory<GetWorkflowUserFromDirectoryUseCase> {
  private final Provider<WorkflowContactDomain> domainProvider;

  public GetWorkflowUserFromDirectoryUseCase_Factory(
      Provider<WorkflowContactDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public GetWorkflowUserFromDirectoryUseCase get() {
    // Each call builds a new use case; the factory holds no instance.
    return newInstance(domainProvider.get());
  }

  public static GetWorkflowUserFromDirectoryUseCase_Factory create(
      Provider<WorkflowContactDomain> domainProvider) {
    return new GetWorkflowUserFromDirectoryUseCase_Factory(domainProvider);
  }

  public static GetWorkflowUserFromDirectoryUseCase newInstance(WorkflowContactDomain domain) {
    return new GetWorkflowUserFromDirectoryUseCase(domain);
  }
}
