/*
 * Dagger factory for the account repository. get() first pulls the local and the remote data store
 * from their providers, then passes both to AccountDataModule.provideRepository. It keeps no
 * result, so each get() asks the providers and the module again.
 */
package com.syvavia.data.account.di;

import com.syvavia.data.account.datastore.local.AccountLocalDataStore;
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStore;
import com.syvavia.data.account.repository.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountDataModule_ProvideRepositoryFactory implements Factory<AccountRepository> {
  private final AccountDataModule module;

  private final Provider<AccountLocalDataStore> localDataStoreProvider;

  private final Provider<AccountRemoteDataStore> remoteDataStoreProvider;

  public AccountDataModule_ProvideRepositoryFactory(AccountDataModule module,
      Provider<AccountLocalDataStore> localDataStoreProvider,
      Provider<AccountRemoteDataStore> remoteDataStoreProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public AccountRepository get() {
    // The local store is fetched before the remote one. Whether these calls make new stores or
    // reuse one depends on the providers passed to create.
    return provideRepository(module, localDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static AccountDataModule_ProvideRepositoryFactory create(AccountDataModule module,
      Provider<AccountLocalDataStore> localDataStoreProvider,
      Provider<AccountRemoteDataStore> remoteDataStoreProvider) {
    return new AccountDataModule_ProvideRepositoryFactory(module, localDataStoreProvider, remoteDataStoreProvider);
  }

  public static AccountRepository provideRepository(AccountDataModule instance,
      AccountLocalDataStore localDataStore,
      AccountRemoteDataStore remoteDataStore) {
    // Throws NullPointerException when the module returns null, rather than handing a null
    // repository to whoever injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(localDataStore, remoteDataStore));
  }
}
