/*
 * Hands four dependencies to an existing WorkHoursModule through its providePresenter method. The
 * constructor keeps one provider each for the view model and the get, update and delete use cases.
 * injectMembers pulls one value from each provider and passes them to the static helper. That
 * helper can also be called directly with ready values, and it returns whatever presenter the
 * module produces.
 */
package com.syvavia.presentation.notificationsettings.workhours;

import com.syvavia.domain.workhours.deleteworkhours.DeleteWorkHoursUseCase;
import com.syvavia.domain.workhours.getworkhours.GetWorkHoursUseCase;
import com.syvavia.domain.workhours.updateworkhours.UpdateWorkHoursUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkHoursModule_MembersInjector implements MembersInjector<WorkHoursModule> {
  private final Provider<WorkHoursViewModel> viewModelProvider;

  private final Provider<GetWorkHoursUseCase> getWorkHoursUseCaseProvider;

  private final Provider<UpdateWorkHoursUseCase> updateWorkHoursUseCaseProvider;

  private final Provider<DeleteWorkHoursUseCase> deleteWorkHoursUseCaseProvider;

  public WorkHoursModule_MembersInjector(Provider<WorkHoursViewModel> viewModelProvider,
      Provider<GetWorkHoursUseCase> getWorkHoursUseCaseProvider,
      Provider<UpdateWorkHoursUseCase> updateWorkHoursUseCaseProvider,
      Provider<DeleteWorkHoursUseCase> deleteWorkHoursUseCaseProvider) {
    this.viewModelProvider = viewModelProvider;
    this.getWorkHoursUseCaseProvider = getWorkHoursUseCaseProvider;
    this.updateWorkHoursUseCaseProvider = updateWorkHoursUseCaseProvider;
    this.deleteWorkHoursUseCaseProvider = deleteWorkHoursUseCaseProvider;
  }

  public static MembersInjector<WorkHoursModule> create(
      Provider<WorkHoursViewModel> viewModelProvider,
      Provider<GetWorkHoursUseCase> getWorkHoursUseCaseProvider,
      Provider<UpdateWorkHoursUseCase> updateWorkHoursUseCaseProvider,
      Provider<DeleteWorkHoursUseCase> deleteWorkHoursUseCaseProvider) {
    return new WorkHoursModule_MembersInjector(viewModelProvider, getWorkHoursUseCaseProvider, updateWorkHoursUseCaseProvider, deleteWorkHoursUseCaseProvider);
  }

  @Override
  public void injectMembers(WorkHoursModule instance) {
    // Providers are read in parameter order, once per call, and the presenter the helper returns
    // is not kept here.
    injectProvidePresenter(instance, viewModelProvider.get(), getWorkHoursUseCaseProvider.get(), updateWorkHoursUseCaseProvider.get(), deleteWorkHoursUseCaseProvider.get());
  }

  public static WorkHoursContract.Presenter injectProvidePresenter(WorkHoursModule instance,
      WorkHoursViewModel viewModel, GetWorkHoursUseCase getWorkHoursUseCase,
      UpdateWorkHoursUseCase updateWorkHoursUseCase,
      DeleteWorkHoursUseCase deleteWorkHoursUseCase) {
    // Unlike WorkHoursModule_ProvidePresenterFactory, this returns the result without a null
    // check, so a null from the module passes straight to the caller.
    return instance.providePresenter(viewModel, getWorkHoursUseCase, updateWorkHoursUseCase, deleteWorkHoursUseCase);
  }
}
