/*
 * Supplies a GroupRepository by taking one local and one remote group store from the held
 * providers and passing both to the module's provideRepository. Because the providers are asked on
 * each get, whether repositories share stores depends on those providers.
 */
package com.syvavia.data.group.di;

import com.syvavia.data.group.datastore.local.GroupLocalDataStore;
import com.syvavia.data.group.datastore.remote.GroupRemoteDataStore;
import com.syvavia.data.group.repository.GroupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupDataModule_ProvideRepositoryFactory implements Factory<GroupRepository> {
  private final GroupDataModule module;

  private final Provider<GroupLocalDataStore> localDataStoreProvider;

  private final Provider<GroupRemoteDataStore> remoteDataStoreProvider;

  public GroupDataModule_ProvideRepositoryFactory(GroupDataModule module,
      Provider<GroupLocalDataStore> localDataStoreProvider,
      Provider<GroupRemoteDataStore> remoteDataStoreProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  /**
   * The local store is fetched before the remote one by left-to-right argument order; if either
   * provider throws, the module is never called.
   */
  @Override
  public GroupRepository get() {
    return provideRepository(module, localDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static GroupDataModule_ProvideRepositoryFactory create(GroupDataModule module,
      Provider<GroupLocalDataStore> localDataStoreProvider,
      Provider<GroupRemoteDataStore> remoteDataStoreProvider) {
    return new GroupDataModule_ProvideRepositoryFactory(module, localDataStoreProvider, remoteDataStoreProvider);
  }

  /**
   * Static, so a caller that already holds both stores can build a repository without a factory
   * instance; a null from the module throws NullPointerException.
   */
  public static GroupRepository provideRepository(GroupDataModule instance,
      GroupLocalDataStore localDataStore, GroupRemoteDataStore remoteDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(localDataStore, remoteDataStore));
  }
}
