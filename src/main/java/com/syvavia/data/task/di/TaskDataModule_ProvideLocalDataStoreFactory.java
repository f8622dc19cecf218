/*
 * Yields a TaskLocalDataStore on each get() by calling the held module's provideLocalDataStore
 * afresh, with no caching.
 */
package com.syvavia.data.task.di;

import com.syvavia.data.task.datastore.local.TaskLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskDataModule_ProvideLocalDataStoreFactory implements Factory<TaskLocalDataStore> {
  // Set once; all calls go to this module.
  private final TaskDataModule module;

  public TaskDataModule_ProvideLocalDataStoreFactory(TaskDataModule module) {
    this.module = module;
  }

  @Override
  public TaskLocalDataStore get() {
    return provideLocalDataStore(module);
  }

  public static TaskDataModule_ProvideLocalDataStoreFactory create(TaskDataModule module) {
    return new TaskDataModule_ProvideLocalDataStoreFactory(module);
  }

  // Throws NullPointerException if the module hands back null, so a result from here is never
  // null.
  public static TaskLocalDataStore provideLocalDataStore(TaskDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataStore());
  }
}
