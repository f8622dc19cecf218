/*
 * Creates LoadValidateUserRestrictionUseCase instances by passing a provider-supplied
 * WorkflowDirectoryDomain to the use case constructor. Static helpers cover building from a
 * provider or from a ready domain.
 */
package com.syvavia.workflow.domain.directory.uc;

import com.syvavia.workflow.domain.directory.di.WorkflowDirectoryDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadValidateUserRestrictionUseCase_Factory implements Factory<LoadValidateUserRestrictionUseCase> {
  private final Provider<WorkflowDirectoryDomain> domainProvider;

  public LoadValidateUserRestrictionUseCase_Factory(
      Provider<WorkflowDirectoryDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public LoadValidateUserRestrictionUseCase get() {
    // A fresh use case is made on every get(), with the domain requested from the provider each
    // time.
    return newInstance(domainProvider.get());
  }

  public static LoadValidateUserRestrictionUseCase_Factory create(
      Provider<WorkflowDirectoryDomain> domainProvider) {
    return new LoadValidateUserRestrictionUseCase_Factory(domainProvider);
  }

  public static LoadValidateUserRestrictionUseCase newInstance(WorkflowDirectoryDomain domain) {
    return new LoadValidateUserRestrictionUseCase(domain);
  }
}
