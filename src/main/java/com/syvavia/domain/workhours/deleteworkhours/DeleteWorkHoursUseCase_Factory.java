/*
 * Supplies DeleteWorkHoursUseCase to Dagger, resolving a WorkHoursRepository from the stored
 * provider in get() and passing it to the constructor through newInstance.
 */
package com.syvavia.domain.workhours.deleteworkhours;

import com.syvavia.data.workhours.repository.WorkHoursRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteWorkHoursUseCase_Factory implements Factory<DeleteWorkHoursUseCase> {
  private final Provider<WorkHoursRepository> repositoryProvider;

  public DeleteWorkHoursUseCase_Factory(Provider<WorkHoursRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteWorkHoursUseCase get() {
    // A new use case is built on each call; this class keeps only the provider, never a built
    // instance.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteWorkHoursUseCase_Factory create(
      Provider<WorkHoursRepository> repositoryProvider) {
    return new DeleteWorkHoursUseCase_Factory(repositoryProvider);
  }

  public static DeleteWorkHoursUseCase newInstance(WorkHoursRepository repository) {
    return new DeleteWorkHoursUseCase(repository);
  }
}
