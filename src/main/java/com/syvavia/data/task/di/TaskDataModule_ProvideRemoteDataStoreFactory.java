/*
 * Yields a TaskRemoteDataStore on each get() by calling the held module's provideRemoteDataStore
 * afresh; nothing is cached.
 */
package com.syvavia.data.task.di;

import com.syvavia.data.task.datastore.remote.TaskRemoteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskDataModule_ProvideRemoteDataStoreFactory implements Factory<TaskRemoteDataStore> {
  // Fixed at construction; every get() calls provideRemoteDataStore on it.
  private final TaskDataModule module;

  public TaskDataModule_ProvideRemoteDataStoreFactory(TaskDataModule module) {
    this.module = module;
  }

  @Override
  public TaskRemoteDataStore get() {
    return provideRemoteDataStore(module);
  }

  public static TaskDataModule_ProvideRemoteDataStoreFactory create(TaskDataModule module) {
    return new TaskDataModule_ProvideRemoteDataStoreFactory(module);
  }

  // checkNotNullFromProvides turns a null from the module into a NullPointerException, so callers
  // never receive null.
  public static TaskRemoteDataStore provideRemoteDataStore(TaskDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataStore());
  }
}
