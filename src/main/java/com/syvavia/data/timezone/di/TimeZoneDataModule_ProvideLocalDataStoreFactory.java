/*
 * Dagger Factory for the time zone local store: get() calls the static provideLocalDataStore,
 * which asks the module for the store and throws a NullPointerException through
 * Preconditions.checkNotNullFromProvides when the module returns null. It holds no instance, so
 * each get() goes back to the module.
 */
package com.syvavia.data.timezone.di;

import com.syvavia.data.timezone.repository.datasource.local.TimeZoneLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeZoneDataModule_ProvideLocalDataStoreFactory implements Factory<TimeZoneLocalDataStore> {
  private final TimeZoneDataModule module;

  public TimeZoneDataModule_ProvideLocalDataStoreFactory(TimeZoneDataModule module) {
    this.module = module;
  }

  @Override
  public TimeZoneLocalDataStore get() {
    return provideLocalDataStore(module);
  }

  public static TimeZoneDataModule_ProvideLocalDataStoreFactory create(TimeZoneDataModule module) {
    return new TimeZoneDataModule_ProvideLocalDataStoreFactory(module);
  }

  public static TimeZoneLocalDataStore provideLocalDataStore(TimeZoneDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataStore());
  }
}
