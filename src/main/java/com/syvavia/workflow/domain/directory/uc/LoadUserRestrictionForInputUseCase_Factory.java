/*
 * Supplies LoadUserRestrictionForInputUseCase instances, each built around the
 * WorkflowDirectoryDomain that the stored provider yields. create() wraps a provider in a factory,
 * and newInstance() wraps a ready domain.
 */
package com.syvavia.workflow.domain.directory.uc;

import com.syvavia.workflow.domain.directory.di.WorkflowDirectoryDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadUserRestrictionForInputUseCase_Factory implements Factory<LoadUserRestrictionForInputUseCase> {
  private final Provider<WorkflowDirectoryDomain> domainProvider;

  public LoadUserRestrictionForInputUseCase_Factory(
      Provider<WorkflowDirectoryDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public LoadUserRestrictionForInputUseCase get() {
    // Each call constructs a fresh use case and pulls a domain from the provider anew.
    return newInstance(domainProvider.get());
  }

  public static LoadUserRestrictionForInputUseCase_Factory create(
      Provider<WorkflowDirectoryDomain> domainProvider) {
    return new LoadUserRestrictionForInputUseCase_Factory(domainProvider);
  }

  public static LoadUserRestrictionForInputUseCase newInstance(WorkflowDirectoryDomain domain) {
    return new LoadUserRestrictionForInputUseCase(domain);
  }
}
