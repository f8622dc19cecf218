/*
 * Produces LoadValidateUserRestrictionStartingInputUseCase instances, each constructed with the
 * WorkflowDirectoryDomain the provider returns when get() is called. create() builds the factory
 * from a provider, and newInstance() builds the use case from an existing domain.
 */
package com.syvavia.workflow.domain.directory.uc;

import com.syvavia.workflow.domain.directory.di.WorkflowDirectoryDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadValidateUserRestrictionStartingInputUseCase_Factory implements Factory<LoadValidateUserRestrictionStartingInputUseCase> {
  private final Provider<WorkflowDirectoryDomain> domainProvider;

  public LoadValidateUserRestrictionStartingInputUseCase_Factory(
      Provider<WorkflowDirectoryDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public LoadValidateUserRestrictionStartingInputUseCase get() {
    // The provider is queried on each call, so the use case never outlives the domain choice made
    // by that provider.
    return newInstance(domainProvider.get());
  }

  public static LoadValidateUserRestrictionStartingInputUseCase_Factory create(
      Provider<WorkflowDirectoryDomain> domainProvider) {
    return new LoadValidateUserRestrictionStartingInputUseCase_Factory(domainProvider);
  }

  public static LoadValidateUserRestrictionStartingInputUseCase newInstance(
      WorkflowDirectoryDomain domain) {
    return new LoadValidateUserRestrictionStartingInputUseCase(domain);
  }
}
