/*
 * Builds a WorkflowDomain around a WorkflowRepository. Each get() asks repositoryProvider for a
 * repository and constructs a new domain, so every call yields a distinct WorkflowDomain even when
 * the provider hands back the same repository.
 */
package com.syvavia.workflow.domain.flow.di;

import com.syvavia.workflow.model.flow.api.WorkflowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkflowDomain_Factory implements Factory<WorkflowDomain> {
  private final Provider<WorkflowRepository> repositoryProvider;

  public WorkflowDomain_Factory(Provider<WorkflowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WorkflowDomain get() {
    return newInstance(repositoryProvider.get());
  }

  public static WorkflowDomain_Factory create(Provider<WorkflowRepository> repositoryProvider) {
    return new WorkflowDomain_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the domain without a provider.
   */
  public static WorkflowDomain newInstance(WorkflowRepository repository) {
    return new WorkflowDomain(repository);
  }
}
