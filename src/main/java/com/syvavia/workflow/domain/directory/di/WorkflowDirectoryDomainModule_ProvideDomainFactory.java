/*
 * Supplies WorkflowDirectoryDomain objects on demand. Each get() calls the module's provideDomain
 * with a repository drawn from the provider at that moment. The static create and provideDomain
 * helpers let callers build the factory, or invoke the module method directly, without holding a
 * factory instance.
 */
package com.syvavia.workflow.domain.directory.di;

import com.syvavia.workflow.model.directorygroup.WorkflowDirectoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkflowDirectoryDomainModule_ProvideDomainFactory implements Factory<WorkflowDirectoryDomain> {
  private final WorkflowDirectoryDomainModule module;

  private final Provider<WorkflowDirectoryRepository> repoProvider;

  public WorkflowDirectoryDomainModule_ProvideDomainFactory(WorkflowDirectoryDomainModule module,
      Provider<WorkflowDirectoryRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public WorkflowDirectoryDomain get() {
    // A repository is requested on every get(), so the provider passed in decides whether
    // repositories are shared or new.
    return provideDomain(module, repoProvider.get());
  }

  public static WorkflowDirectoryDomainModule_ProvideDomainFactory create(
      WorkflowDirectoryDomainModule module, Provider<WorkflowDirectoryRepository> repoProvider) {
    return new WorkflowDirectoryDomainModule_ProvideDomainFactory(module, repoProvider);
  }

  public static WorkflowDirectoryDomain provideDomain(WorkflowDirectoryDomainModule instance,
      WorkflowDirectoryRepository repo) {
    // Throws if the module method returns null, so no consumer ever receives a null domain from
    // this path.
    return Preconditions.checkNotNullFromProvides(instance.provideDomain(repo));
  }
}
