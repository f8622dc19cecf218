/*
 * Dagger Factory for the thread repository, built from a local and a remote store provider. get()
 * resolves the local store first, then the remote one, and passes both in that order to the
 * module's provideRepository, and a null repository becomes a NullPointerException via
 * Preconditions.checkNotNullFromProvides. The constructor and create() only keep the module and
 * the providers, so no store is made before get().
 */
package com.syvavia.data.thread.di;

import com.syvavia.data.thread.datastore.local.ThreadLocalDataStore;
import com.syvavia.data.thread.datastore.remote.ThreadRemoteDataStore;
import com.syvavia.data.thread.repository.ThreadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThreadDataModule_ProvideRepositoryFactory implements Factory<ThreadRepository> {
  private final ThreadDataModule module;

  private final Provider<ThreadLocalDataStore> localDataStoreProvider;

  private final Provider<ThreadRemoteDataStore> remoteDataStoreProvider;

  public ThreadDataModule_ProvideRepositoryFactory(ThreadDataModule module,
      Provider<ThreadLocalDataStore> localDataStoreProvider,
      Provider<ThreadRemoteDataStore> remoteDataStoreProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public ThreadRepository get() {
    // Arguments are evaluated left to right, so the local provider runs before the remote one, and
    // both are asked again on every get().
    return provideRepository(module, localDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static ThreadDataModule_ProvideRepositoryFactory create(ThreadDataModule module,
      Provider<ThreadLocalDataStore> localDataStoreProvider,
      Provider<ThreadRemoteDataStore> remoteDataStoreProvider) {
    return new ThreadDataModule_ProvideRepositoryFactory(module, localDataStoreProvider, remoteDataStoreProvider);
  }

  public static ThreadRepository provideRepository(ThreadDataModule instance,
      ThreadLocalDataStore localDataStore,
      ThreadRemoteDataStore remoteDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(localDataStore, remoteDataStore));
  }
}
