/*
 * Dagger Factory for the discover remote store: get() goes through the static
 * provideRemoteDataStore to the module's method of the same name, and
 * Preconditions.checkNotNullFromProvides throws a NullPointerException if that yields null. Only
 * the module is stored, so every get() asks it again.
 */
package com.syvavia.data.discover.di;

import com.syvavia.data.discover.repository.datastore.remote.DiscoverRemoteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverDataModule_ProvideRemoteDataStoreFactory implements Factory<DiscoverRemoteDataStore> {
  private final DiscoverDataModule module;

  public DiscoverDataModule_ProvideRemoteDataStoreFactory(DiscoverDataModule module) {
    this.module = module;
  }

  @Override
  public DiscoverRemoteDataStore get() {
    return provideRemoteDataStore(module);
  }

  public static DiscoverDataModule_ProvideRemoteDataStoreFactory create(DiscoverDataModule module) {
    return new DiscoverDataModule_ProvideRemoteDataStoreFactory(module);
  }

  public static DiscoverRemoteDataStore provideRemoteDataStore(DiscoverDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataStore());
  }
}
