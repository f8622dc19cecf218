/*
 * Supplies LoadUsersFromDirectoryUseCase instances. Unlike its neighbours in this package, the use
 * case depends on WorkflowContactDomain rather than WorkflowDirectoryDomain.
 */
package com.syvavia.workflow.domain.directory.uc;

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadUsersFromDirectoryUseCase_Factory implements Factory<LoadUsersFromDirectoryUseCase> {
  private final Provider<WorkflowContactDomain> domainProvider;

  public LoadUsersFromDirectoryUseCase_Factory(Provider<WorkflowContactDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public LoadUsersFromDirectoryUseCase get() {
    // Every call pulls a contact domain from the provider and wraps it in a new use case.
    return newInstance(domainProvider.get());
  }

  public static LoadUsersFromDirectoryUseCase_Factory create(
      Provider<WorkflowContactDomain> domainProvider) {
    return new LoadUsersFromDirectoryUseCase_Factory(domainProvider);
  }

  public static LoadUsersFromDirectoryUseCase newInstance(WorkflowContactDomain domain) {
    return new LoadUsersFromDirectoryUseCase(domain);
  }
}
