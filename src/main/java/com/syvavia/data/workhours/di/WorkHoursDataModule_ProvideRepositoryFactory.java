/*
 * Supplies a WorkHoursRepository that WorkHoursDataModule.provideRepository builds from a local
 * and a remote data store. Each get() takes one value from each provider, local first and then
 * remote, and passes both to the module. The factory caches nothing, so sharing depends on scoping
 * elsewhere. A null repository from the module throws instead of being injected.
 */
package com.syvavia.data.workhours.di;

import com.syvavia.data.workhours.repository.WorkHoursRepository;
import com.syvavia.data.workhours.repository.datasource.local.WorkHoursLocalDataStore;
import com.syvavia.data.workhours.repository.datasource.remote.WorkHoursRemoteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkHoursDataModule_ProvideRepositoryFactory implements Factory<WorkHoursRepository> {
  private final WorkHoursDataModule module;

  private final Provider<WorkHoursLocalDataStore> localDataStoreProvider;

  private final Provider<WorkHoursRemoteDataStore> remoteDataStoreProvider;

  /**
   * Only providers are stored, so building the factory does not create either store; they are
   * looked up when a repository is requested.
   */
  public WorkHoursDataModule_ProvideRepositoryFactory(WorkHoursDataModule module,
      Provider<WorkHoursLocalDataStore> localDataStoreProvider,
      Provider<WorkHoursRemoteDataStore> remoteDataStoreProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public WorkHoursRepository get() {
    return provideRepository(module, localDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static WorkHoursDataModule_ProvideRepositoryFactory create(WorkHoursDataModule module,
      Provider<WorkHoursLocalDataStore> localDataStoreProvider,
      Provider<WorkHoursRemoteDataStore> remoteDataStoreProvider) {
    return new WorkHoursDataModule_ProvideRepositoryFactory(module, localDataStoreProvider, remoteDataStoreProvider);
  }

  /**
   * Static, so the same module call can be made without a factory instance.
   */
  public static WorkHoursRepository provideRepository(WorkHoursDataModule instance,
      WorkHoursLocalDataStore localDataStore,
      WorkHoursRemoteDataStore remoteDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(localDataStore, remoteDataStore));
  }
}
