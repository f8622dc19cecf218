/*
 * Dagger Factory for the thread local store: get() delegates to the static provideLocalDataStore,
 * which calls the module and throws a NullPointerException through
 * Preconditions.checkNotNullFromProvides on null. It keeps no instance, so every get() goes back
 * to the module.
 */
package com.syvavia.data.thread.di;

import com.syvavia.data.thread.datastore.local.ThreadLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThreadDataModule_ProvideLocalDataStoreFactory implements Factory<ThreadLocalDataStore> {
  private final ThreadDataModule module;

  public ThreadDataModule_ProvideLocalDataStoreFactory(ThreadDataModule module) {
    this.module = module;
  }

  @Override
  public ThreadLocalDataStore get() {
    return provideLocalDataStore(module);
  }

  public static ThreadDataModule_ProvideLocalDataStoreFactory create(ThreadDataModule module) {
    return new ThreadDataModule_ProvideLocalDataStoreFactory(module);
  }

  public static ThreadLocalDataStore provideLocalDataStore(ThreadDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataStore());
  }
}
