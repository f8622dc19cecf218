/*
 * Dagger Factory for ComponentLocalDataStore. Every get() calls provideLocalDataStore on the held
 * ComponentDataModule again, and nothing is cached here.
 */
package com.syvavia.card.di;

import com.syvavia.card.data.datastore.local.ComponentLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComponentDataModule_ProvideLocalDataStoreFactory implements Factory<ComponentLocalDataStore> {
  private final ComponentDataModule module;

  public ComponentDataModule_ProvideLocalDataStoreFactory(ComponentDataModule module) {
    this.module = module;
  }

  @Override
  public ComponentLocalDataStore get() {
    return provideLocalDataStore(module);
  }

  public static ComponentDataModule_ProvideLocalDataStoreFactory create(ComponentDataModule module) {
    return new ComponentDataModule_ProvideLocalDataStoreFactory(module);
  }

  public static ComponentLocalDataStore provideLocalDataStore(ComponentDataModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataStore());
  }
}
