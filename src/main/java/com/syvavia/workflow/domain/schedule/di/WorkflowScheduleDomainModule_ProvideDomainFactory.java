/*
 * Dagger factory that gets a WorkflowScheduleDomain by calling provideDomain on the
 * WorkflowScheduleDomainModule it holds. get() pulls a repository from the Provider on each call
 * and routes it through the static provideDomain. This way the instance path and the static path
 * go through the same null check.
 */
package com.syvavia.workflow.domain.schedule.di;

import com.syvavia.workflow.model.schedule.api.WorkflowScheduleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkflowScheduleDomainModule_ProvideDomainFactory implements Factory<WorkflowScheduleDomain> {
  private final WorkflowScheduleDomainModule module;

  private final Provider<WorkflowScheduleRepository> repoProvider;

  public WorkflowScheduleDomainModule_ProvideDomainFactory(WorkflowScheduleDomainModule module,
      Provider<WorkflowScheduleRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public WorkflowScheduleDomain get() {
    return provideDomain(module, repoProvider.get());
  }

  public static WorkflowScheduleDomainModule_ProvideDomainFactory create(
      WorkflowScheduleDomainModule module,
      Provider<WorkflowScheduleRepository> repoProvider) {
    return new WorkflowScheduleDomainModule_ProvideDomainFactory(module, repoProvider);
  }

  public static WorkflowScheduleDomain provideDomain(WorkflowScheduleDomainModule instance,
      WorkflowScheduleRepository repo) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideDomain(repo));
  }
}
