/*
 * Supplies WorkflowContactDomain objects by asking the module's provideDomain for one on each get.
 * The repository is drawn from the provider per call, so every get reaches the module anew, and a
 * null result is turned into an exception instead of being returned.
 */
package com.syvavia.workflow.domain.contact.di;

import com.syvavia.workflow.model.contact.api.WorkflowContactRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkflowContactDomainModule_ProvideDomainFactory implements Factory<WorkflowContactDomain> {
  private final WorkflowContactDomainModule module;

  private final Provider<WorkflowContactRepository> repoProvider;

  public WorkflowContactDomainModule_ProvideDomainFactory(WorkflowContactDomainModule module,
      Provider<WorkflowContactRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public WorkflowContactDomain get() {
    // The repository is fetched here rather than in the constructor, so it is resolved lazily at
    // each request.
    return provideDomain(module, repoProvider.get());
  }

  public static WorkflowContactDomainModule_ProvideDomainFactory create(
      WorkflowContactDomainModule module,
      Provider<WorkflowContactRepository> repoProvider) {
    return new WorkflowContactDomainModule_ProvideDomainFactory(module, repoProvider);
  }

  public static WorkflowContactDomain provideDomain(WorkflowContactDomainModule instance,
      WorkflowContactRepository repo) {
    // checkNotNullFromProvides throws when provideDomain yields null, so callers of get and of
    // this method never receive a null domain.
    return Preconditions.checkNotNullFromProvides(instance.provideDomain(repo));
  }
}
