/*
 * Produces WorkHoursContract.Presenter objects from a WorkHoursModule. An instance holds the
 * module and four providers. Each get call pulls a value from every provider and hands them to the
 * static providePresenter, which runs the module's method and checks its result.
 * DaggerWorkHoursComponent skips the instance form and calls the static method with values it
 * builds itself.
 */
package com.syvavia.presentation.notificationsettings.workhours;

import com.syvavia.domain.workhours.deleteworkhours.DeleteWorkHoursUseCase;
import com.syvavia.domain.workhours.getworkhours.GetWorkHoursUseCase;
import com.syvavia.domain.workhours.updateworkhours.UpdateWorkHoursUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkHoursModule_ProvidePresenterFactory implements Factory<WorkHoursContract.Presenter> {
  private final WorkHoursModule module;

  private final Provider<WorkHoursViewModel> viewModelProvider;

  private final Provider<GetWorkHoursUseCase> getWorkHoursUseCaseProvider;

  private final Provider<UpdateWorkHoursUseCase> updateWorkHoursUseCaseProvider;

  private final Provider<DeleteWorkHoursUseCase> deleteWorkHoursUseCaseProvider;

  public WorkHoursModule_ProvidePresenterFactory(WorkHoursModule module,
      Provider<WorkHoursViewModel> viewModelProvider,
      Provider<GetWorkHoursUseCase> getWorkHoursUseCaseProvider,
      Provider<UpdateWorkHoursUseCase> updateWorkHoursUseCaseProvider,
      Provider<DeleteWorkHoursUseCase> deleteWorkHoursUseCaseProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
    this.getWorkHoursUseCaseProvider = getWorkHoursUseCaseProvider;
    this.updateWorkHoursUseCaseProvider = updateWorkHoursUseCaseProvider;
    this.deleteWorkHoursUseCaseProvider = deleteWorkHoursUseCaseProvider;
  }

  @Override
  public WorkHoursContract.Presenter get() {
    // There is no caching: two get calls make two module calls, each with values fresh from the
    // providers, read in the order view model, get, update, delete.
    return providePresenter(module, viewModelProvider.get(), getWorkHoursUseCaseProvider.get(), updateWorkHoursUseCaseProvider.get(), deleteWorkHoursUseCaseProvider.get());
  }

  public static WorkHoursModule_ProvidePresenterFactory create(WorkHoursModule module,
      Provider<WorkHoursViewModel> viewModelProvider,
      Provider<GetWorkHoursUseCase> getWorkHoursUseCaseProvider,
      Provider<UpdateWorkHoursUseCase> updateWorkHoursUseCaseProvider,
      Provider<DeleteWorkHoursUseCase> deleteWorkHoursUseCaseProvider) {
    // Neither create nor the constructor checks its arguments, so a null provider fails only when
    // get runs.
    return new WorkHoursModule_ProvidePresenterFactory(module, viewModelProvider, getWorkHoursUseCaseProvider, updateWorkHoursUseCaseProvider, deleteWorkHoursUseCaseProvider);
  }

  public static WorkHoursContract.Presenter providePresenter(WorkHoursModule instance,
      WorkHoursViewModel viewModel, GetWorkHoursUseCase getWorkHoursUseCase,
      UpdateWorkHoursUseCase updateWorkHoursUseCase,
      DeleteWorkHoursUseCase deleteWorkHoursUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(viewModel, getWorkHoursUseCase, updateWorkHoursUseCase, deleteWorkHoursUseCase));
  }
}
