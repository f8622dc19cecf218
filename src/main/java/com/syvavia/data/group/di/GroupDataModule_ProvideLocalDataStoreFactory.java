/*
 * Supplies a GroupLocalDataStore by calling the held module's provideLocalDataStore, which takes
 * no arguments, each time get is called.
 */
package com.syvavia.data.group.di;

import com.syvavia.data.group.datastore.local.GroupLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupDataModule_ProvideLocalDataStoreFactory implements Factory<GroupLocalDataStore> {
  private final GroupDataModule module;

  public GroupDataModule_ProvideLocalDataStoreFactory(GroupDataModule module) {
    this.module = module;
  }

  @Override
  public GroupLocalDataStore get() {
    return provideLocalDataStore(module);
  }

  public static GroupDataModule_ProvideLocalDataStoreFactory create(GroupDataModule module) {
    return new GroupDataModule_ProvideLocalDataStoreFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so callers of get never receive null.
   */
  public static GroupLocalDataStore provideLocalDataStore(GroupDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataStore());
  }
}
