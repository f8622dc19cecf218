/*
 * Produces a LoadWorkflowContactListFromServerUseCase on every get call from a domain obtained
 * through the provider at request time. The constructor and create merely hold the provider, so no
 * domain is built until needed; newInstance wraps a domain supplied directly by the caller.
 */
package com.syvavia.workflow.domain.contact.uc;

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadWorkflowContactListFromServerUseCase_Factory implements Factory<LoadWorkflowContactListFromServerUseCase> {
  private final Provider<WorkflowContactDomain> domainProvider;

  public LoadWorkflowContactListFromServerUseCase_Factory(
      Provider<WorkflowContactDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public LoadWorkflowContactListFromServerUseCase get() {
    // Each call creates a new use case; whether its domain is shared depends only on the provider.
    return newInstance(domainProvider.get());
  }

  public static LoadWorkflowContactListFromServerUseCase_Factory create(
      Provider<WorkflowContactDomain> domainProvider) {
    return new LoadWorkflowContactListFromServerUseCase_Factory(domainProvider);
  }

  public static LoadWorkflowContactListFromServerUseCase newInstance(
      WorkflowContactDomain domain) {
    return new LoadWorkflowContactListFromServerUseCase(domain);
  }
}
