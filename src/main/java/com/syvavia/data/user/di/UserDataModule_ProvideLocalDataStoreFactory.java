/*
 * Supplies a UserLocalDataStore by calling UserDataModule.provideLocalDataStore on every get().
 * The factory keeps no store of its own, so sharing depends on the module or its scope. A null
 * return from the module throws instead of being injected.
 */
package com.syvavia.data.user.di;

import com.syvavia.data.user.datastore.local.UserLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDataModule_ProvideLocalDataStoreFactory implements Factory<UserLocalDataStore> {
  private final UserDataModule module;

  public UserDataModule_ProvideLocalDataStoreFactory(UserDataModule module) {
    this.module = module;
  }

  @Override
  public UserLocalDataStore get() {
    return provideLocalDataStore(module);
  }

  public static UserDataModule_ProvideLocalDataStoreFactory create(UserDataModule module) {
    return new UserDataModule_ProvideLocalDataStoreFactory(module);
  }

  public static UserLocalDataStore provideLocalDataStore(UserDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataStore());
  }
}
