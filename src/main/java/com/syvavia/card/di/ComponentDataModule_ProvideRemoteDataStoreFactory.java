/*
 * Dagger Factory for ComponentRemoteDataStore. Every get() calls provideRemoteDataStore on the
 * held ComponentDataModule again, and nothing is cached here.
 */
package com.syvavia.card.di;

import com.syvavia.card.data.datastore.remote.ComponentRemoteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComponentDataModule_ProvideRemoteDataStoreFactory implements Factory<ComponentRemoteDataStore> {
  private final ComponentDataModule module;

  public ComponentDataModule_ProvideRemoteDataStoreFactory(ComponentDataModule module) {
    this.module = module;
  }

  @Override
  public ComponentRemoteDataStore get() {
    return provideRemoteDataStore(module);
  }

  public static ComponentDataModule_ProvideRemoteDataStoreFactory create(ComponentDataModule module) {
    return new ComponentDataModule_ProvideRemoteDataStoreFactory(module);
  }

  public static ComponentRemoteDataStore provideRemoteDataStore(ComponentDataModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // callers never receive a null store.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataStore());
  }
}
