/*
 * Creates GetWorkHoursUseCase for Dagger; its only state is the WorkHoursRepository provider,
 * which is read on each get() and fed to newInstance.
 */
package com.syvavia.domain.workhours.getworkhours;

import com.syvavia.data.workhours.repository.WorkHoursRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWorkHoursUseCase_Factory implements Factory<GetWorkHoursUseCase> {
  private final Provider<WorkHoursRepository> repositoryProvider;

  public GetWorkHoursUseCase_Factory(Provider<WorkHoursRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWorkHoursUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetWorkHoursUseCase_Factory create(
      Provider<WorkHoursRepository> repositoryProvider) {
    // Static path to a factory around the given provider, equivalent to calling the public
    // constructor.
    return new GetWorkHoursUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository supplied directly, bypassing the provider.
   */
  public static GetWorkHoursUseCase newInstance(WorkHoursRepository repository) {
    return new GetWorkHoursUseCase(repository);
  }
}
