/*
 * Produces WorkflowDomain objects on demand from a WorkflowDomainModule. Each get() takes a value
 * from repoProvider and hands it to the static provideDomain, which calls the module's
 * provideDomain and rejects a null result.
 */
package com.syvavia.workflow.domain.flow.di;

import com.syvavia.workflow.model.flow.api.WorkflowRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkflowDomainModule_ProvideDomainFactory implements Factory<WorkflowDomain> {
  private final WorkflowDomainModule module;

  private final Provider<WorkflowRepository> repoProvider;

  public WorkflowDomainModule_ProvideDomainFactory(WorkflowDomainModule module,
      Provider<WorkflowRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public WorkflowDomain get() {
    return provideDomain(module, repoProvider.get());
  }

  public static WorkflowDomainModule_ProvideDomainFactory create(WorkflowDomainModule module,
      Provider<WorkflowRepository> repoProvider) {
    return new WorkflowDomainModule_ProvideDomainFactory(module, repoProvider);
  }

  public static WorkflowDomain provideDomain(WorkflowDomainModule instance,
      WorkflowRepository repo) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() and of this method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDomain(repo));
  }
}
