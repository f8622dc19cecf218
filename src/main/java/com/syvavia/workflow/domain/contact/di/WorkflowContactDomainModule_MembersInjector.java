/*
 * Applies WorkflowContactDomainModule's provideDomain method to a given module instance.
 * injectMembers takes a repository from the provider only at call time and hands it to the static
 * helper, which forwards it to the module.
 */
package com.syvavia.workflow.domain.contact.di;

import com.syvavia.workflow.model.contact.api.WorkflowContactRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkflowContactDomainModule_MembersInjector implements MembersInjector<WorkflowContactDomainModule> {
  private final Provider<WorkflowContactRepository> repoProvider;

  public WorkflowContactDomainModule_MembersInjector(
      Provider<WorkflowContactRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<WorkflowContactDomainModule> create(
      Provider<WorkflowContactRepository> repoProvider) {
    return new WorkflowContactDomainModule_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(WorkflowContactDomainModule instance) {
    // The domain returned by provideDomain is dropped here; only the static helper passes it back
    // to its caller.
    injectProvideDomain(instance, repoProvider.get());
  }

  public static WorkflowContactDomain injectProvideDomain(WorkflowContactDomainModule instance,
      WorkflowContactRepository repo) {
    return instance.provideDomain(repo);
  }
}
