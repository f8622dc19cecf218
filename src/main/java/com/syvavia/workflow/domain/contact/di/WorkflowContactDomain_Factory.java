/*
 * Creates a WorkflowContactDomain directly through its constructor, bypassing any module. Every
 * get draws a repository from the provider and builds a new domain; newInstance does the same
 * construction for a caller that already holds a repository.
 */
package com.syvavia.workflow.domain.contact.di;

import com.syvavia.workflow.model.contact.api.WorkflowContactRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkflowContactDomain_Factory implements Factory<WorkflowContactDomain> {
  private final Provider<WorkflowContactRepository> repositoryProvider;

  public WorkflowContactDomain_Factory(Provider<WorkflowContactRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WorkflowContactDomain get() {
    return newInstance(repositoryProvider.get());
  }

  public static WorkflowContactDomain_Factory create(
      Provider<WorkflowContactRepository> repositoryProvider) {
    return new WorkflowContactDomain_Factory(repositoryProvider);
  }

  public static WorkflowContactDomain newInstance(WorkflowContactRepository repository) {
    return new WorkflowContactDomain(repository);
  }
}
