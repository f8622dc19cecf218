/*
 * Dagger Factory for the thread remote store: get() goes through the static provideRemoteDataStore
 * to the module's method of the same name, and Preconditions.checkNotNullFromProvides throws a
 * NullPointerException if that returns null. Only the module is held, so every get() asks it anew.
 */
package com.syvavia.data.thread.di;

import com.syvavia.data.thread.datastore.remote.ThreadRemoteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThreadDataModule_ProvideRemoteDataStoreFactory implements Factory<ThreadRemoteDataStore> {
  private final ThreadDataModule module;

  public ThreadDataModule_ProvideRemoteDataStoreFactory(ThreadDataModule module) {
    this.module = module;
  }

  @Override
  public ThreadRemoteDataStore get() {
    return provideRemoteDataStore(module);
  }

  public static ThreadDataModule_ProvideRemoteDataStoreFactory create(ThreadDataModule module) {
    return new ThreadDataModule_ProvideRemoteDataStoreFactory(module);
  }

  public static ThreadRemoteDataStore provideRemoteDataStore(ThreadDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataStore());
  }
}
