/*
 * Sets a WorkHoursFragment's view model and presenter by writing its fields directly, so those
 * fields must stay visible within this package.
 */
package com.syvavia.presentation.notificationsettings.workhours;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkHoursFragment_MembersInjector implements MembersInjector<WorkHoursFragment> {
  private final Provider<WorkHoursViewModel> viewModelProvider;

  private final Provider<WorkHoursContract.Presenter> presenterProvider;

  public WorkHoursFragment_MembersInjector(Provider<WorkHoursViewModel> viewModelProvider,
      Provider<WorkHoursContract.Presenter> presenterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkHoursFragment> create(
      Provider<WorkHoursViewModel> viewModelProvider,
      Provider<WorkHoursContract.Presenter> presenterProvider) {
    return new WorkHoursFragment_MembersInjector(viewModelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WorkHoursFragment instance) {
    // Each call takes one value from each provider, view model first; the static setters let
    // callers skip providers entirely, as DaggerWorkHoursComponent does.
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectViewModel(WorkHoursFragment instance, WorkHoursViewModel viewModel) {
    // No null check is made, so a null argument leaves the field null.
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(WorkHoursFragment instance, WorkHoursContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
