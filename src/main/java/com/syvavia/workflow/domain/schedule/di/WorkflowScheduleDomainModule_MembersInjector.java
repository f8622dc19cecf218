/*
 * MembersInjector for WorkflowScheduleDomainModule. Its only injection step calls the module's
 * provideDomain method with a repository taken from the stored Provider.
 */
package com.syvavia.workflow.domain.schedule.di;

import com.syvavia.workflow.model.schedule.api.WorkflowScheduleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkflowScheduleDomainModule_MembersInjector implements MembersInjector<WorkflowScheduleDomainModule> {
  private final Provider<WorkflowScheduleRepository> repoProvider;

  public WorkflowScheduleDomainModule_MembersInjector(
      Provider<WorkflowScheduleRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<WorkflowScheduleDomainModule> create(
      Provider<WorkflowScheduleRepository> repoProvider) {
    return new WorkflowScheduleDomainModule_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(WorkflowScheduleDomainModule instance) {
    // The domain that provideDomain returns is not kept here; only the call itself on the module
    // instance takes effect.
    injectProvideDomain(instance, repoProvider.get());
  }

  public static WorkflowScheduleDomain injectProvideDomain(WorkflowScheduleDomainModule instance,
      WorkflowScheduleRepository repo) {
    // Returns whatever provideDomain yields, without a null check.
    return instance.provideDomain(repo);
  }
}
