/*
 * Produces a LoadValidUsersForStartingInputUseCase on each get, using a domain the provider
 * returns at that moment. Keeping only the provider defers domain creation until a use case is
 * requested; newInstance constructs one from a domain the caller already has.
 */
package com.syvavia.workflow.domain.contact.uc;

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadValidUsersForStartingInputUseCase_Factory implements Factory<LoadValidUsersForStartingInputUseCase> {
  private final Provider<WorkflowContactDomain> domainProvider;

  public LoadValidUsersForStartingInputUseCase_Factory(
      Provider<WorkflowContactDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public LoadValidUsersForStartingInputUseCase get() {
    // No use case is cached, so repeated calls yield different objects.
    return newInstance(domainProvider.get());
  }

  public static LoadValidUsersForStartingInputUseCase_Factory create(
      Provider<WorkflowContactDomain> domainProvider) {
    return new LoadValidUsersForStartingInputUseCase_Factory(domainProvider);
  }

  public static LoadValidUsersForStartingInputUseCase newInstance(WorkflowContactDomain domain) {
    return new LoadValidUsersForStartingInputUseCase(domain);
  }
}
