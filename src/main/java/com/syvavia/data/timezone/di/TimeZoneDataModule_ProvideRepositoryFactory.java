/*
 * Supplies a TimeZoneRepository by passing the local data store its provider yields to
 * TimeZoneDataModule.provideRepository. Each get() asks the provider and the module again, so
 * whether callers share one repository depends on how those are scoped, not on this factory. A
 * null returned by the module throws at once instead of being injected.
 */
package com.syvavia.data.timezone.di;

import com.syvavia.data.timezone.repository.TimeZoneRepository;
import com.syvavia.data.timezone.repository.datasource.local.TimeZoneLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeZoneDataModule_ProvideRepositoryFactory implements Factory<TimeZoneRepository> {
  private final TimeZoneDataModule module;

  /**
   * A provider rather than a store, so the store is looked up only when a repository is asked for.
   */
  private final Provider<TimeZoneLocalDataStore> localDataStoreProvider;

  public TimeZoneDataModule_ProvideRepositoryFactory(TimeZoneDataModule module,
      Provider<TimeZoneLocalDataStore> localDataStoreProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public TimeZoneRepository get() {
    return provideRepository(module, localDataStoreProvider.get());
  }

  public static TimeZoneDataModule_ProvideRepositoryFactory create(TimeZoneDataModule module,
      Provider<TimeZoneLocalDataStore> localDataStoreProvider) {
    return new TimeZoneDataModule_ProvideRepositoryFactory(module, localDataStoreProvider);
  }

  /**
   * Static, so the same module call can be made with or without a factory instance.
   */
  public static TimeZoneRepository provideRepository(TimeZoneDataModule instance,
      TimeZoneLocalDataStore localDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(localDataStore));
  }
}
