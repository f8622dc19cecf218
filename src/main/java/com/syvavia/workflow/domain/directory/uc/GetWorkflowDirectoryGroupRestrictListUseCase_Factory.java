/*
 * Produces GetWorkflowDirectoryGroupRestrictListUseCase instances. Each one is given a
 * WorkflowDirectoryDomain obtained from the provider at the time get() runs. The static
 * newInstance skips the provider for callers that already hold a domain.
 */
package com.syvavia.workflow.domain.directory.uc;

import com.syvavia.workflow.domain.directory.di.WorkflowDirectoryDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWorkflowDirectoryGroupRestrictListUseCase_Factory implements Factory<GetWorkflowDirectoryGroupRestrictListUseCase> {
  private final Provider<WorkflowDirectoryDomain> domainProvider;

  public GetWorkflowDirectoryGroupRestrictListUseCase_Factory(
      Provider<WorkflowDirectoryDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public GetWorkflowDirectoryGroupRestrictListUseCase get() {
    // The provider is consulted once per call, and the use case is newly constructed each time.
    return newInstance(domainProvider.get());
  }

  public static GetWorkflowDirectoryGroupRestrictListUseCase_Factory create(
      Provider<WorkflowDirectoryDomain> domainProvider) {
    return new GetWorkflowDirectoryGroupRestrictListUseCase_Factory(domainProvider);
  }

  public static GetWorkflowDirectoryGroupRestrictListUseCase newInstance(
      WorkflowDirectoryDomain domain) {
    return new GetWorkflowDirectoryGroupRestrictListUseCase(domain);
  }
}
