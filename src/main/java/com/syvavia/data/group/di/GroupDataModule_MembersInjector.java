/*
 * Applies a GroupDataModule's members by calling its provideLocalDataStore, which takes no
 * arguments, and then its provideRepository. The repository call gets a local and a remote group
 * store from providers given at construction. The local store call reads no provider, so only two
 * providers are held.
 */
package com.syvavia.data.group.di;

import com.syvavia.data.group.datastore.local.GroupLocalDataStore;
import com.syvavia.data.group.datastore.remote.GroupRemoteDataStore;
import com.syvavia.data.group.repository.GroupRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupDataModule_MembersInjector implements MembersInjector<GroupDataModule> {
  private final Provider<GroupLocalDataStore> localDataStoreProvider;

  private final Provider<GroupRemoteDataStore> remoteDataStoreProvider;

  public GroupDataModule_MembersInjector(Provider<GroupLocalDataStore> localDataStoreProvider,
      Provider<GroupRemoteDataStore> remoteDataStoreProvider) {
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  public static MembersInjector<GroupDataModule> create(
      Provider<GroupLocalDataStore> localDataStoreProvider,
      Provider<GroupRemoteDataStore> remoteDataStoreProvider) {
    return new GroupDataModule_MembersInjector(localDataStoreProvider, remoteDataStoreProvider);
  }

  /**
   * Both stores are fetched from the providers on each call, local before remote; an exception
   * from either provider leaves provideRepository uncalled.
   */
  @Override
  public void injectMembers(GroupDataModule instance) {
    injectProvideLocalDataStore(instance);
    injectProvideRepository(instance, localDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static GroupLocalDataStore injectProvideLocalDataStore(GroupDataModule instance) {
    return instance.provideLocalDataStore();
  }

  public static GroupRepository injectProvideRepository(GroupDataModule instance,
      GroupLocalDataStore localDataStore, GroupRemoteDataStore remoteDataStore) {
    return instance.provideRepository(localDataStore, remoteDataStore);
  }
}
