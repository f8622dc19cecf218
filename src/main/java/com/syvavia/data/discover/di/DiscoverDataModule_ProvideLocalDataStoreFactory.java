/*
 * Dagger Factory for the discover local store: get() calls the static provideLocalDataStore, which
 * asks the module for the store and throws a NullPointerException through
 * Preconditions.checkNotNullFromProvides when the module returns null. It holds no instance, so
 * each get() goes back to the module.
 */
package com.syvavia.data.discover.di;

import com.syvavia.data.discover.repository.datastore.local.DiscoverLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverDataModule_ProvideLocalDataStoreFactory implements Factory<DiscoverLocalDataStore> {
  private final DiscoverDataModule module;

  public DiscoverDataModule_ProvideLocalDataStoreFactory(DiscoverDataModule module) {
    this.module = module;
  }

  @Override
  public DiscoverLocalDataStore get() {
    return provideLocalDataStore(module);
  }

  public static DiscoverDataModule_ProvideLocalDataStoreFactory create(DiscoverDataModule module) {
    return new DiscoverDataModule_ProvideLocalDataStoreFactory(module);
  }

  public static DiscoverLocalDataStore provideLocalDataStore(DiscoverDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataStore());
  }
}
