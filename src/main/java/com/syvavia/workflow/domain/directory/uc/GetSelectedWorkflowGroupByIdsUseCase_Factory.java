/*
 * Creates GetSelectedWorkflowGroupByIdsUseCase instances, each wrapping a WorkflowDirectoryDomain
 * taken from the stored provider. create() builds the factory from that provider, and
 * newInstance() wraps a domain the caller already has.
 */
package com.syvavia.workflow.domain.directory.uc;

import com.syvavia.workflow.domain.directory.di.WorkflowDirectoryDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedWorkflowGroupByIdsUseCase_Factory implements Factory<GetSelectedWorkflowGroupByIdsUseCase> {
  private final Provider<WorkflowDirectoryDomain> domainProvider;

  public GetSelectedWorkflowGroupByIdsUseCase_Factory(
      Provider<WorkflowDirectoryDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public GetSelectedWorkflowGroupByIdsUseCase get() {
    // A new use case is built on every call; whether its domain is shared depends on the provider.
    return newInstance(domainProvider.get());
  }

  public static GetSelectedWorkflowGroupByIdsUseCase_Factory create(
      Provider<WorkflowDirectoryDomain> domainProvider) {
    return new GetSelectedWorkflowGroupByIdsUseCase_Factory(domainProvider);
  }

  public static GetSelectedWorkflowGroupByIdsUseCase newInstance(WorkflowDirectoryDomain domain) {
    return new GetSelectedWorkflowGroupByIdsUseCase(domain);
  }
}
