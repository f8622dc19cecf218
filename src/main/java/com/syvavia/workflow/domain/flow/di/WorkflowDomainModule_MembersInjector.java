/*
 * Supplies a WorkflowDomainModule with a WorkflowRepository. Each injectMembers call pulls one
 * repository from repoProvider and passes it, through injectProvideDomain, to the module's
 * provideDomain.
 */
package com.syvavia.workflow.domain.flow.di;

import com.syvavia.workflow.model.flow.api.WorkflowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkflowDomainModule_MembersInjector implements MembersInjector<WorkflowDomainModule> {
  private final Provider<WorkflowRepository> repoProvider;

  public WorkflowDomainModule_MembersInjector(Provider<WorkflowRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<WorkflowDomainModule> create(
      Provider<WorkflowRepository> repoProvider) {
    return new WorkflowDomainModule_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(WorkflowDomainModule instance) {
    injectProvideDomain(instance, repoProvider.get());
  }

  /**
   * Returns whatever provideDomain yields, without a null check; injectMembers does not keep the
   * returned value.
   */
  public static WorkflowDomain injectProvideDomain(WorkflowDomainModule instance,
      WorkflowRepository repo) {
    return instance.provideDomain(repo);
  }
}
