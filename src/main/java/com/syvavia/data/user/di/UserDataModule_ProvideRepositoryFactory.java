/*
 * Supplies a UserRepository that UserDataModule.provideRepository builds from a local and a remote
 * data store. Each get() takes one value from each provider, local first and then remote, and
 * hands both to the module. Nothing is cached here, and a null repository from the module throws
 * instead of reaching an injection site.
 */
package com.syvavia.data.user.di;

import com.syvavia.data.user.datastore.local.UserLocalDataStore;
import com.syvavia.data.user.datastore.remote.UserRemoteDataStore;
import com.syvavia.data.user.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDataModule_ProvideRepositoryFactory implements Factory<UserRepository> {
  private final UserDataModule module;

  private final Provider<UserLocalDataStore> localDataStoreProvider;

  private final Provider<UserRemoteDataStore> remoteDataStoreProvider;

  /**
   * Providers are kept rather than stores, so neither store is looked up until a repository is
   * requested.
   */
  public UserDataModule_ProvideRepositoryFactory(UserDataModule module,
      Provider<UserLocalDataStore> localDataStoreProvider,
      Provider<UserRemoteDataStore> remoteDataStoreProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public UserRepository get() {
    return provideRepository(module, localDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static UserDataModule_ProvideRepositoryFactory create(UserDataModule module,
      Provider<UserLocalDataStore> localDataStoreProvider,
      Provider<UserRemoteDataStore> remoteDataStoreProvider) {
    return new UserDataModule_ProvideRepositoryFactory(module, localDataStoreProvider, remoteDataStoreProvider);
  }

  /**
   * Static, so the same module call can be made without a factory instance.
   */
  public static UserRepository provideRepository(UserDataModule instance,
      UserLocalDataStore localDataStore,
      UserRemoteDataStore remoteDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(localDataStore, remoteDataStore));
  }
}
