/*
 * Produces UpdateWorkHoursUseCase for Dagger: get() fetches a WorkHoursRepository from the
 * provider given at construction and builds the use case via newInstance.
 */
package com.syvavia.domain.workhours.updateworkhours;

import com.syvavia.data.workhours.repository.WorkHoursRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateWorkHoursUseCase_Factory implements Factory<UpdateWorkHoursUseCase> {
  private final Provider<WorkHoursRepository> repositoryProvider;

  public UpdateWorkHoursUseCase_Factory(Provider<WorkHoursRepository> repositoryProvider) {
    // Stored without a null check, so a null provider fails with a NullPointerException only when
    // get() runs.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateWorkHoursUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateWorkHoursUseCase_Factory create(
      Provider<WorkHoursRepository> repositoryProvider) {
    return new UpdateWorkHoursUseCase_Factory(repositoryProvider);
  }

  public static UpdateWorkHoursUseCase newInstance(WorkHoursRepository repository) {
    return new UpdateWorkHoursUseCase(repository);
  }
}
