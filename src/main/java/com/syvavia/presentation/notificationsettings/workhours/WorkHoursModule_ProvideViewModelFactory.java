/*
 * Supplies WorkHoursViewModel from a WorkHoursModule. Both get and the static provideViewModel
 * call the module's method on every request, and a null result throws a NullPointerException
 * instead of being returned.
 */
package com.syvavia.presentation.notificationsettings.workhours;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkHoursModule_ProvideViewModelFactory implements Factory<WorkHoursViewModel> {
  private final WorkHoursModule module;

  public WorkHoursModule_ProvideViewModelFactory(WorkHoursModule module) {
    this.module = module;
  }

  @Override
  public WorkHoursViewModel get() {
    return provideViewModel(module);
  }

  public static WorkHoursModule_ProvideViewModelFactory create(WorkHoursModule module) {
    return new WorkHoursModule_ProvideViewModelFactory(module);
  }

  public static WorkHoursViewModel provideViewModel(WorkHoursModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel());
  }
}
