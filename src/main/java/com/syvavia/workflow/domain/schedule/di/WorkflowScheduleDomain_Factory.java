/*
 * Dagger factory that builds WorkflowScheduleDomain directly through its constructor, taking the
 * repository from a Provider. Unlike the module-based factory, no module method or null check sits
 * in between.
 */
package com.syvavia.workflow.domain.schedule.di;

import com.syvavia.workflow.model.schedule.api.WorkflowScheduleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkflowScheduleDomain_Factory implements Factory<WorkflowScheduleDomain> {
  private final Provider<WorkflowScheduleRepository> repositoryProvider;

  public WorkflowScheduleDomain_Factory(Provider<WorkflowScheduleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WorkflowScheduleDomain get() {
    // Returns a new domain on each call, built around whatever repository the Provider returns at
    // that moment.
    return newInstance(repositoryProvider.get());
  }

  public static WorkflowScheduleDomain_Factory create(
      Provider<WorkflowScheduleRepository> repositoryProvider) {
    return new WorkflowScheduleDomain_Factory(repositoryProvider);
  }

  public static WorkflowScheduleDomain newInstance(WorkflowScheduleRepository repository) {
    return new WorkflowScheduleDomain(repository);
  }
}
