/*
 * Supplies a WorkHoursLocalDataStore by calling WorkHoursDataModule.provideLocalDataStore on every
 * get(). The factory keeps no store itself, so whether callers share one depends on the module or
 * its scope. A null return from the module throws instead of being injected.
 */
package com.syvavia.data.workhours.di;

import com.syvavia.data.workhours.repository.datasource.local.WorkHoursLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkHoursDataModule_ProvideLocalDataStoreFactory implements Factory<WorkHoursLocalDataStore> {
  private final WorkHoursDataModule module;

  public WorkHoursDataModule_ProvideLocalDataStoreFactory(WorkHoursDataModule module) {
    this.module = module;
  }

  @Override
  public WorkHoursLocalDataStore get() {
    return provideLocalDataStore(module);
  }

  public static WorkHoursDataModule_ProvideLocalDataStoreFactory create(WorkHoursDataModule module) {
    return new WorkHoursDataModule_ProvideLocalDataStoreFactory(module);
  }

  public static WorkHoursLocalDataStore provideLocalDataStore(WorkHoursDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataStore());
  }
}
