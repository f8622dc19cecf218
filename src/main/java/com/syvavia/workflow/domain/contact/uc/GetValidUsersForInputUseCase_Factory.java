/*
 * Produces a GetValidUsersForInputUseCase on each get, wrapping a WorkflowContactDomain fetched
 * from the provider at that time. The constructor and create only keep the provider; newInstance
 * does the same wrapping for a domain the caller already holds.
 */
package com.syvavia.workflow.domain.contact.uc;

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetValidUsersForInputUseCase_Factory implements Factory<GetValidUsersForInputUseCase> {
  private final Provider<WorkflowContactDomain> domainProvider;

  public GetValidUsersForInputUseCase_Factory(Provider<WorkflowContactDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public GetValidUsersForInputUseCase get() {
    // Each call yields a separate use case object.
    return newInstance(domainProvider.get());
  }

  public static GetValidUsersForInputUseCase_Factory create(
      Provider<WorkflowContactDomain> domainProvider) {
    return new GetValidUsersForInputUseCase_Factory(domainProvider);
  }

  public static GetValidUsersForInputUseCase newInstance(WorkflowContactDomain domain) {
    return new GetValidUsersForInputUseCase(domain);
  }
}
