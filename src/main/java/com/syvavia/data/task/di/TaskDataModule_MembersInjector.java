/*
 * Runs the provide methods of an existing TaskDataModule for Dagger. injectMembers calls
 * provideLocalDataStore and ignores its result, then fetches a local and a remote store from the
 * two providers and passes them to provideRepository, whose result is also dropped.
 * provideRemoteDataStore is not called here.
 */
package com.syvavia.data.task.di;

import com.syvavia.data.task.datastore.local.TaskLocalDataStore;
import com.syvavia.data.task.datastore.remote.TaskRemoteDataStore;
import com.syvavia.data.task.repository.TaskRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskDataModule_MembersInjector implements MembersInjector<TaskDataModule> {
  public TaskDataModule_MembersInjector(Provider<TaskLocalDataStore> localDataStoreProvider,
      Provider<TaskRemoteDataStore> remoteDataStoreProvider) {
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  // Supplies the first argument of provideRepository, read once per injectMembers call.
  private final Provider<TaskLocalDataStore> localDataStoreProvider;

  private final Provider<TaskRemoteDataStore> remoteDataStoreProvider;

  @Override
  public void injectMembers(TaskDataModule instance) {
    injectProvideLocalDataStore(instance);
    // Java evaluates arguments left to right, so the local provider is asked before the remote
    // one; if it throws, the remote provider is never touched.
    injectProvideRepository(instance, localDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static MembersInjector<TaskDataModule> create(
      Provider<TaskLocalDataStore> localDataStoreProvider,
      Provider<TaskRemoteDataStore> remoteDataStoreProvider) {
    return new TaskDataModule_MembersInjector(localDataStoreProvider, remoteDataStoreProvider);
  }

  public static TaskLocalDataStore injectProvideLocalDataStore(TaskDataModule instance) {
    return instance.provideLocalDataStore();
  }

  public static TaskRepository injectProvideRepository(TaskDataModule instance,
      TaskLocalDataStore localDataStore, TaskRemoteDataStore remoteDataStore) {
    return instance.provideRepository(localDataStore, remoteDataStore);
  }
}
