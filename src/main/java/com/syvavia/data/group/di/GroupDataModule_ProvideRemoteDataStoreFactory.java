/*
 * Supplies a GroupRemoteDataStore by calling the held module's provideRemoteDataStore, which takes
 * no arguments, on every get.
 */
package com.syvavia.data.group.di;

import com.syvavia.data.group.datastore.remote.GroupRemoteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupDataModule_ProvideRemoteDataStoreFactory implements Factory<GroupRemoteDataStore> {
  private final GroupDataModule module;

  public GroupDataModule_ProvideRemoteDataStoreFactory(GroupDataModule module) {
    this.module = module;
  }

  @Override
  public GroupRemoteDataStore get() {
    return provideRemoteDataStore(module);
  }

  public static GroupDataModule_ProvideRemoteDataStoreFactory create(GroupDataModule module) {
    return new GroupDataModule_ProvideRemoteDataStoreFactory(module);
  }

  /**
   * A null from the module is not returned; it raises NullPointerException, so any consumer of get
   * can rely on a non-null store.
   */
  public static GroupRemoteDataStore provideRemoteDataStore(GroupDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataStore());
  }
}
