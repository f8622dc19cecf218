/*
 * Produces a LoadValidUsersForInputUseCase per get call from a WorkflowContactDomain fetched
 * through the provider on demand. create and the constructor store only the provider; newInstance
 * builds the use case around a domain handed in directly.
 */
package com.syvavia.workflow.domain.contact.uc;

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadValidUsersForInputUseCase_Factory implements Factory<LoadValidUsersForInputUseCase> {
  private final Provider<WorkflowContactDomain> domainProvider;

  public LoadValidUsersForInputUseCase_Factory(Provider<WorkflowContactDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public LoadValidUsersForInputUseCase get() {
    // A separate use case is returned for every call.
    return newInstance(domainProvider.get());
  }

  public static LoadValidUsersForInputUseCase_Factory create(
      Provider<WorkflowContactDomain> domainProvider) {
    return new LoadValidUsersForInputUseCase_Factory(domainProvider);
  }

  public static LoadValidUsersForInputUseCase newInstance(WorkflowContactDomain domain) {
    return new LoadValidUsersForInputUseCase(domain);
  }
}
