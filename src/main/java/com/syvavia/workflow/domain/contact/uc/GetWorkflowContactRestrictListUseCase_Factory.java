/*
 * Produces a GetWorkflowContactRestrictListUseCase on every get from a domain fetched through the
 * provider at that point. Only the provider is stored, so constructing the factory does no domain
 * work; newInstance wraps a ready domain without going through the provider.
 */
package com.syvavia.workflow.domain.contact.uc;

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWorkflowContactRestrictListUseCase_Factory implements Factory<GetWorkflowContactRestrictListUseCase> {
  private final Provider<WorkflowContactDomain> domainProvider;

  public GetWorkflowContactRestrictListUseCase_Factory(
      Provider<WorkflowContactDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public GetWorkflowContactRestrictListUseCase get() {
    // A distinct use case object results from each call.
    return newInstance(domainProvider.get());
  }

  public static GetWorkflowContactRestrictListUseCase_Factory create(
      Provider<WorkflowContactDomain> domainProvider) {
    return new GetWorkflowContactRestrictListUseCase_Factory(domainProvider);
  }

  public static GetWorkflowContactRestrictListUseCase newInstance(WorkflowContactDomain domain) {
    return new GetWorkflowContactRestrictListUseCase(domain);
  }
}
