/*
 * Supplies a WorkHoursRemoteDataStore by calling WorkHoursDataModule.provideRemoteDataStore on
 * every get(). The factory keeps no store itself, so whether callers share one depends on the
 * module or its scope. A null return from the module throws instead of being injected.
 */
package com.syvavia.data.workhours.di;

import com.syvavia.data.workhours.repository.datasource.remote.WorkHoursRemoteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkHoursDataModule_ProvideRemoteDataStoreFactory implements Factory<WorkHoursRemoteDataStore> {
  private final WorkHoursDataModule module;

  public WorkHoursDataModule_ProvideRemoteDataStoreFactory(WorkHoursDataModule module) {
    this.module = module;
  }

  @Override
  public WorkHoursRemoteDataStore get() {
    return provideRemoteDataStore(module);
  }

  public static WorkHoursDataModule_ProvideRemoteDataStoreFactory create(WorkHoursDataModule module) {
    return new WorkHoursDataModule_ProvideRemoteDataStoreFactory(module);
  }

  public static WorkHoursRemoteDataStore provideRemoteDataStore(WorkHoursDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataStore());
  }
}
