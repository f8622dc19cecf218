/*
 * Creates LoadUserRestrictionForStartingInputUseCase instances from a WorkflowDirectoryDomain
 * provider. get() fetches a domain and passes it to the use case constructor. The static helpers
 * build the factory, or the use case directly, from a provider or a domain.
 */
package com.syvavia.workflow.domain.directory.uc;

import com.syvavia.workflow.domain.directory.di.WorkflowDirectoryDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadUserRestrictionForStartingInputUseCase_Factory implements Factory<LoadUserRestrictionForStartingInputUseCase> {
  private final Provider<WorkflowDirectoryDomain> domainProvider;

  public LoadUserRestrictionForStartingInputUseCase_Factory(
      Provider<WorkflowDirectoryDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public LoadUserRestrictionForStartingInputUseCase get() {
    // No instance is reused; every get() yields a new use case around whatever the provider
    // returns.
    return newInstance(domainProvider.get());
  }

  public static LoadUserRestrictionForStartingInputUseCase_Factory create(
      Provider<WorkflowDirectoryDomain> domainProvider) {
    return new LoadUserRestrictionForStartingInputUseCase_Factory(domainProvider);
  }

  public static LoadUserRestrictionForStartingInputUseCase newInstance(
      WorkflowDirectoryDomain domain) {
    return new LoadUserRestrictionForStartingInputUseCase(domain);
  }
}
