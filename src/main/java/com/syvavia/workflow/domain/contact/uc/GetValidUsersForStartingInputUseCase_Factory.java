/*
 * Produces a GetValidUsersForStartingInputUseCase each time get is called, using a domain obtained
 * from the provider at that moment. Storing the provider in the constructor defers all domain
 * creation until a use case is actually requested; newInstance skips the provider entirely.
 */
package com.syvavia.workflow.domain.contact.uc;

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetValidUsersForStartingInputUseCase_Factory implements Factory<GetValidUsersForStartingInputUseCase> {
  private final Provider<WorkflowContactDomain> domainProvider;

  public GetValidUsersForStartingInputUseCase_Factory(
      Provider<WorkflowContactDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public GetValidUsersForStartingInputUseCase get() {
    // No instance is kept, so two calls return two distinct use cases.
    return newInstance(domainProvider.get());
  }

  public static GetValidUsersForStartingInputUseCase_Factory create(
      Provider<WorkflowContactDomain> domainProvider) {
    return new GetValidUsersForStartingInputUseCase_Factory(domainProvider);
  }

  public static GetValidUsersForStartingInputUseCase newInstance(WorkflowContactDomain domain) {
    return new GetValidUsersForStartingInputUseCase(domain);
  }
}
