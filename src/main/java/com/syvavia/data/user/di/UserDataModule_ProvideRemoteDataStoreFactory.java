/*
 * Supplies a UserRemoteDataStore by calling UserDataModule.provideRemoteDataStore on every get().
 * The factory keeps no store of its own, so sharing depends on the module or its scope. A null
 * return from the module throws instead of being injected.
 */
package com.syvavia.data.user.di;

import com.syvavia.data.user.datastore.remote.UserRemoteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDataModule_ProvideRemoteDataStoreFactory implements Factory<UserRemoteDataStore> {
  private final UserDataModule module;

  public UserDataModule_ProvideRemoteDataStoreFactory(UserDataModule module) {
    this.module = module;
  }

  @Override
  public UserRemoteDataStore get() {
    return provideRemoteDataStore(module);
  }

  public static UserDataModule_ProvideRemoteDataStoreFactory create(UserDataModule module) {
    return new UserDataModule_ProvideRemoteDataStoreFactory(module);
  }

  public static UserRemoteDataStore provideRemoteDataStore(UserDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataStore());
  }
}
