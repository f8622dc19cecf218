/*
 * Builds a TaskRepository per request from two dependencies: get() pulls a local store and a
 * remote store from their providers and passes both to the module's provideRepository. Nothing is
 * cached, so every get() re-resolves both stores and calls the module again.
 */
package com.syvavia.data.task.di;

import com.syvavia.data.task.datastore.local.TaskLocalDataStore;
import com.syvavia.data.task.datastore.remote.TaskRemoteDataStore;
import com.syvavia.data.task.repository.TaskRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskDataModule_ProvideRepositoryFactory implements Factory<TaskRepository> {
  private final TaskDataModule module;

  private final Provider<TaskLocalDataStore> localDataStoreProvider;

  private final Provider<TaskRemoteDataStore> remoteDataStoreProvider;

  public TaskDataModule_ProvideRepositoryFactory(TaskDataModule module,
      Provider<TaskLocalDataStore> localDataStoreProvider,
      Provider<TaskRemoteDataStore> remoteDataStoreProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public TaskRepository get() {
    // Arguments are evaluated left to right: the local store is fetched first, and an exception
    // there means the remote provider is never asked.
    return provideRepository(module, localDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static TaskDataModule_ProvideRepositoryFactory create(TaskDataModule module,
      Provider<TaskLocalDataStore> localDataStoreProvider,
      Provider<TaskRemoteDataStore> remoteDataStoreProvider) {
    return new TaskDataModule_ProvideRepositoryFactory(module, localDataStoreProvider, remoteDataStoreProvider);
  }

  public static TaskRepository provideRepository(TaskDataModule instance,
      TaskLocalDataStore localDataStore, TaskRemoteDataStore remoteDataStore) {
    // A null repository from the module is rejected with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(localDataStore, remoteDataStore));
  }
}
