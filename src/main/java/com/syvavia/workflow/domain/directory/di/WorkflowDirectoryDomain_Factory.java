/*
 * Builds WorkflowDirectoryDomain through its constructor, taking the repository from a provider
 * each time get() runs. newInstance serves callers that already hold a repository.
 */
package com.syvavia.workflow.domain.directory.di;

import com.syvavia.workflow.model.directorygroup.WorkflowDirectoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkflowDirectoryDomain_Factory implements Factory<WorkflowDirectoryDomain> {
  private final Provider<WorkflowDirectoryRepository> repositoryProvider;

  public WorkflowDirectoryDomain_Factory(
      Provider<WorkflowDirectoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WorkflowDirectoryDomain get() {
    // There is no caching: every get() pulls a repository and creates a new domain around it.
    return newInstance(repositoryProvider.get());
  }

  public static WorkflowDirectoryDomain_Factory create(
      Provider<WorkflowDirectoryRepository> repositoryProvider) {
    return new WorkflowDirectoryDomain_Factory(repositoryProvider);
  }

  public static WorkflowDirectoryDomain newInstance(WorkflowDirectoryRepository repository) {
    return new WorkflowDirectoryDomain(repository);
  }
}
