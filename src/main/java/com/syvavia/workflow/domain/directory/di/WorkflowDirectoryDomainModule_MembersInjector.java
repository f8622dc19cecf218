/*
 * Runs WorkflowDirectoryDomainModule's provideDomain method as a member-injection step.
 * injectMembers takes one repository from the stored provider and hands it, with the instance, to
 * injectProvideDomain, which calls the module method.
 */
package com.syvavia.workflow.domain.directory.di;

import com.syvavia.workflow.model.directorygroup.WorkflowDirectoryRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkflowDirectoryDomainModule_MembersInjector implements MembersInjector<WorkflowDirectoryDomainModule> {
  private final Provider<WorkflowDirectoryRepository> repoProvider;

  public WorkflowDirectoryDomainModule_MembersInjector(Provider<WorkflowDirectoryRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<WorkflowDirectoryDomainModule> create(
      Provider<WorkflowDirectoryRepository> repoProvider) {
    return new WorkflowDirectoryDomainModule_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(WorkflowDirectoryDomainModule instance) {
    // The domain returned by injectProvideDomain is not kept. Each injection requests exactly one
    // repository from the provider.
    injectProvideDomain(instance, repoProvider.get());
  }

  public static WorkflowDirectoryDomain injectProvideDomain(WorkflowDirectoryDomainModule instance,
      WorkflowDirectoryRepository repo) {
    return instance.provideDomain(repo);
  }
}
